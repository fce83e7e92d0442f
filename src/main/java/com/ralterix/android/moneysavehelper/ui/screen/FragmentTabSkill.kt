/*
 * Shows the skill tab: entries that open either intro screens or LifeSkillDialog depending on
 * AppModeHelper.isRecord(), plus a feed ad. Click listeners are wired in onActivityCreated, after
 * onCreateView has set the binding. The ad is loaded at most once per view: onResume loads it on
 * the first resume while the fragment is not hidden, and onDestroyView clears the flag so a
 * recreated view loads it again.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.FragmentTabSkillBinding
import com.ralterix.android.moneysavehelper.dialog.LifeSkillDialog
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.setVisibleOrGone
import com.ralterix.android.moneysavehelper.ui.screen.intro.HowGiveupIntroActivity
import com.ralterix.android.moneysavehelper.ui.screen.intro.HowRecordOutputIntroActivity
import com.ralterix.android.moneysavehelper.ui.screen.intro.OnlineDiscountIntroActivity
import com.ralterix.android.moneysavehelper.ui.screen.intro.SkillIntroActivity
import com.ralterix.android.moneysavehelper.utils.AppModeHelper

class FragmentTabSkill : Fragment() {

    private lateinit var binding: FragmentTabSkillBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTabSkillBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Stops the ad from reloading on every resume; it tracks the current view, not the fragment
     * instance.
     */
    private var hasLoadedAd = false

    override fun onResume() {
        super.onResume()
        // 只在第一次加载广告
        if (!hasLoadedAd && !isHidden) {
            loadFeedAd()
            // Set even when loadFeedAd shows nothing in record mode, so a later switch out of
            // record mode brings no ad into this view.
            hasLoadedAd = true
        }
    }

    private fun initClickListeners() {
        // Skill intro click
        binding.fourthImage.setOnClickListener {
            openSkillIntro()
        }

        // Record output intro click
        binding.firstImage.setOnClickListener {
            openRecordIntro()
        }

        // Online discount intro click
        binding.secondImage.setOnClickListener {
            openDiscountIntro()
        }

        // Giveup intro click
        binding.thirdImage.setOnClickListener {
            openGiveupIntro()
        }

        // Safe call because these items may be missing from the layout, in which case no listener
        // is set. They open chapters only in record mode, so only record mode shows them.
        binding.root.findViewById<View>(R.id.skill_item_fifth)?.setVisibleOrGone(AppModeHelper.isRecord())
        binding.root.findViewById<View>(R.id.skill_item_sixth)?.setVisibleOrGone(AppModeHelper.isRecord())
        binding.root.findViewById<View>(R.id.skill_item_fifth)?.setOnSafeClickListener {
            // The mode is checked again at click time; in record mode the entries pass 1 to 5 to
            // LifeSkillDialog: the first, second and third images pass 1, 2 and 3, the fifth item
            // 4 and the sixth 5.
            if (AppModeHelper.isRecord()) {
                LifeSkillDialog(requireContext(), 4).show()
            }
        }

        binding.root.findViewById<View>(R.id.skill_item_sixth)?.setOnSafeClickListener {
            if (AppModeHelper.isRecord()) {
                LifeSkillDialog(requireContext(), 5).show()
            }
        }
    }

    private fun openSkillIntro() {
        startActivity(Intent(activity, SkillIntroActivity::class.java))
    }

    private fun openRecordIntro() {
        // Mode is read at click time, so the same image can open a dialog or an intro activity
        // depending on the current mode.
        if (AppModeHelper.isRecord()) {
            LifeSkillDialog(requireContext(), 1).show()
        } else {
            startActivity(Intent(activity, HowRecordOutputIntroActivity::class.java))
        }
    }

    private fun openDiscountIntro() {
        if (AppModeHelper.isRecord()) {
            LifeSkillDialog(requireContext(), 2).show()
        } else {
            startActivity(Intent(activity, OnlineDiscountIntroActivity::class.java))
        }
    }

    private fun openGiveupIntro() {
        if (AppModeHelper.isRecord()) {
            LifeSkillDialog(requireContext(), 3).show()
        } else {
            startActivity(Intent(activity, HowGiveupIntroActivity::class.java))
        }
    }

    fun loadFeedAd() {
        // In record mode no ad is shown and frameLayout is left as it is.
        if (AppModeHelper.isRecord().not()) {
            AdLoaders.showFeedAd(requireActivity(), binding.frameLayout)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets onResume load the ad into the next view, whose frameLayout is a new container.
        hasLoadedAd = false
    }
}
