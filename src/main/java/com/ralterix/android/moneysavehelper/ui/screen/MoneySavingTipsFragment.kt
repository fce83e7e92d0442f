/*
 * Shows six money-saving tip images, each of which opens MoneySavingTipsDetailsActivity for its
 * tip. The tip number 1–6 and a boolean flag are passed on each tap; tip 2 is the only one given
 * false. The status bar font style is set in onResume rather than initView, so it is applied again
 * each time the fragment returns to the foreground.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.databinding.FragmentMoneySavingTipsBinding
import com.ralterix.android.moneysavehelper.extensions.setOnSingleClickListener

class MoneySavingTipsFragment : BaseFragment<FragmentMoneySavingTipsBinding>() {

    override fun initView() {
        super.initView()
        // The second argument is the tip number and the third the flag; keep both in step with the
        // image they belong to.
        binding.ivMoneySavingTips1.setOnSingleClickListener {
            MoneySavingTipsDetailsActivity.start(requireActivity(), 1, true)
        }

        binding.ivMoneySavingTips2.setOnSingleClickListener {
            // Unlike the other five tips, this one passes false as its third argument.
            MoneySavingTipsDetailsActivity.start(requireActivity(), 2, false)
        }

        binding.ivMoneySavingTips3.setOnSingleClickListener {
            MoneySavingTipsDetailsActivity.start(requireActivity(), 3, true)
        }

        binding.ivMoneySavingTips4.setOnSingleClickListener {
            MoneySavingTipsDetailsActivity.start(requireActivity(), 4, true)
        }

        binding.ivMoneySavingTips5.setOnSingleClickListener {
            MoneySavingTipsDetailsActivity.start(requireActivity(), 5, true)
        }

        binding.ivMoneySavingTips6.setOnSingleClickListener {
            MoneySavingTipsDetailsActivity.start(requireActivity(), 6, true)
        }
    }

    override fun loadAd() {
        // The ad goes into the flAd container of this fragment's binding, so it needs a live
        // binding and an attached activity.
        AdLoaders.loadAdInto(requireActivity(), binding.flAd)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentMoneySavingTipsBinding {
        return FragmentMoneySavingTipsBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so a status bar style set by another screen in the meantime is
        // replaced by light font here.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }
}
