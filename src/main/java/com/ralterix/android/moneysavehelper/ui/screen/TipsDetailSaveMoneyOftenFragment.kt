/*
 * Shows a tips detail screen whose only interaction is a debounced tap on the icon image, which
 * asks the activity-scoped StubViewModel to close. The layout comes from createBinding and the
 * listener is attached in initView, both overriding BaseFragment. Because loadAd is overridden
 * with an empty body, no ad is requested here.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralterix.android.moneysavehelper.databinding.FragmentTipsDetailSaveMoneyOftenBinding
import com.ralterix.android.moneysavehelper.ui.StubViewModel
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener as clickDebounce
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TipsDetailSaveMoneyOftenFragment : BaseFragment<FragmentTipsDetailSaveMoneyOftenBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTipsDetailSaveMoneyOftenBinding {
        // The container is not passed, so the layout is inflated without a parent.
        return FragmentTipsDetailSaveMoneyOftenBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so close reaches the same ViewModel instance the
     * activity and its other fragments use.
     */
    private val viewModel: StubViewModel by activityViewModel()

    override fun initView() {
        // The base setup runs first, and only then is this screen's listener attached.
        super.initView()
        // clickDebounce is the aliased setOnSafeClickListener, so close() runs only from its
        // callback.
        binding.iconImage.clickDebounce {
            viewModel.close()
        }
    }

    override fun loadAd() {
    }
}
