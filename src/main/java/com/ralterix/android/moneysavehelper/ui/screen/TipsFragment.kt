/*
 * Shows the tips menu, in which four debounced image taps each open StubActivity for a different
 * detail fragment, and an ad is loaded into the card view. Each tap passes only the fragment's
 * fully qualified class name as a string, so StubActivity decides which screen to show. Renaming
 * or moving a detail fragment changes the string that is sent.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.databinding.FragmentTipsBinding
import com.ralterix.android.moneysavehelper.ui.StubActivity
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener as clickDebounce

class TipsFragment : BaseFragment<FragmentTipsBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTipsBinding {
        return FragmentTipsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // The images map to screens in order: first to SaveMoneyLife, second to SaveMoneyOften,
        // third to FamilyBudget and fourth to Overhead.
        binding.firstImage.clickDebounce {
            StubActivity.start(requireContext(), TipsDetailSaveMoneyLifeFragment::class.java.name)
        }
        binding.secondImage.clickDebounce {
            StubActivity.start(requireContext(), TipsDetailSaveMoneyOftenFragment::class.java.name)
        }
        binding.thirdImage.clickDebounce {
            StubActivity.start(requireContext(), TipsDetailFamilyBudgetFragment::class.java.name)
        }
        binding.fourthImage.clickDebounce {
            StubActivity.start(requireContext(), TipsDetailOverheadFragment::class.java.name)
        }
    }

    override fun loadAd() {
        // requireActivity throws if the fragment is not attached, so this must run while it is
        // attached to an activity.
        AdLoaders.loadAd(requireActivity(), binding.cardView)
    }
}
