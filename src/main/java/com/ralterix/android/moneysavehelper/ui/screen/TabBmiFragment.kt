/*
 * Shows a tab with a BMI icon and five cards, each opening another screen, plus an ad slot. It
 * overrides the BaseFragment hooks initView, loadAd and createBinding.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.databinding.FragmentTabBmiBinding
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener

class TabBmiFragment : BaseFragment<FragmentTabBmiBinding>() {

    private fun initHelpers() {
    }

    override fun initView() {
        super.initView()
        // The icon opens BmiActivity with its flag set to true.
        binding.icon.setOnSafeClickListener {
            BmiActivity.start(requireContext(), true)
        }

        // The cards pass indexes 1 to 5 in their binding order, from firstCard to fifthCard.
        binding.firstCard.setOnSafeClickListener {
            FoodTipsActivity.start(requireContext(), 1)
        }
        binding.secondCard.setOnSafeClickListener {
            FoodTipsActivity.start(requireContext(), 2)
        }
        binding.thirdCard.setOnSafeClickListener {
            FoodTipsActivity.start(requireContext(), 3)
        }
        binding.fourthCard.setOnSafeClickListener {
            FoodTipsActivity.start(requireContext(), 4)
        }
        binding.fifthCard.setOnSafeClickListener {
            FoodTipsActivity.start(requireContext(), 5)
        }
        // initHelpers has an empty body, so this call has no effect.
        initHelpers()
    }

    /**
     * The ad is loaded with the host activity into frameContainer.
     */
    override fun loadAd() {
        AdLoaders.loadAd(requireActivity(), binding.frameContainer)
    }

    override fun onResume() {
        super.onResume()
        // This runs again on every resume, so the light status bar text is restored after other
        // screens change it.
        ImmersionBar.with(this).statusBarDarkFont(false).init()

    }


    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentTabBmiBinding {
        return FragmentTabBmiBinding.inflate(inflater)
    }

}
