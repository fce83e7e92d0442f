/*
 * Runs a spinning wheel screen: wheel data from "wheel.json" is loaded on the IO dispatcher, then
 * setWheelTypeIndex picks one type's list on the main thread and gives it to the wheel view. The
 * start button toggles spinning, and RotateListener reflects the spin state on the button and
 * shows the landed item. Ads go into flAd through BaseFragment's loadAd hook.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.databinding.FragmentAmusementWheelBinding
import com.ralterix.android.moneysavehelper.extensions.setOnThrottledClickListener
import com.ralterix.android.moneysavehelper.views.AmusementWheel
import com.ralterix.android.moneysavehelper.views.AmusementWheelData
import com.ralterix.android.moneysavehelper.views.AmusementWheelView
import com.ralterix.android.moneysavehelper.views.loadWheelData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AmusementWheelFragment : BaseFragment<FragmentAmusementWheelBinding>() {

    override fun initView() {
        super.initView()

        ImmersionBar.with(this)
            .titleBar(binding.statusBar)
            .statusBarDarkFont(true)
            .init()

        // One button both starts and stops; isRotating decides which, so a tap during a spin stops
        // it.
        binding.btnStart.setOnThrottledClickListener {
            if (binding.wheelView.isRotating()) {
                binding.wheelView.stopRotate()
            } else {
                binding.wheelView.startRotate()
            }
        }
        binding.wheelView.setRotateListener(RotateListener(binding))

        collectFlow()

    }

    private fun collectFlow() {
        lifecycleScope.launch(Dispatchers.IO) {
            val data = requireContext().loadWheelData("wheel.json")
            // Index 0 shows the first wheel type.
            setWheelTypeIndex(index = 0, data)
        }
    }

    /**
     * Holds the binding rather than the fragment, so the button's selected state tracks whether a
     * spin is running.
     */
    private class RotateListener(private val binding: FragmentAmusementWheelBinding) : AmusementWheelView.OnRotateListener {

        override fun onRotateStart() = binding.btnStart.setSelected(true)

        override fun onRotateEnd(data: AmusementWheel) {
            binding.btnStart.setSelected(false)
            binding.resultText.text = "你选择了：${data.content}"
        }
    }

    /**
     * Clamps index into the type range, e.g. with 3 types index 5 becomes 2 and -1 becomes 0; null
     * data, no types, a null type or an empty list leave the wheel unchanged.
     */
    fun setWheelTypeIndex(
        index: Int,
        wheelData: AmusementWheelData?
    ) {
        // Wheel view calls run on Dispatchers.Main, since the caller may be on IO.
        lifecycleScope.launch(Dispatchers.Main) {
            val list = wheelData
                ?.data
                ?.takeIf { it.isNotEmpty() }
                ?.let { types ->
                    types[index.coerceIn(0, types.size - 1)]?.mList
                }
            if (!list.isNullOrEmpty()) {
                binding.wheelView.setData(list)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAmusementWheelBinding {
        return FragmentAmusementWheelBinding.inflate(inflater)
    }

    override fun loadAd() {
        AdLoaders.init(requireActivity(), binding.flAd)
    }

    override fun onPause() {
        super.onPause()
        // Stops a running spin when the screen leaves the foreground.
        if (binding.wheelView.isRotating()) {
            binding.wheelView.stopRotate()
        }
    }

}
