/*
 * Shows a spinnable lucky wheel whose entries come from the "wheel.json" asset, and lets the user
 * switch between wheel categories from a pop-up menu. initView wires every control and registers
 * WheelRotateListener, then calls loadWheelData last. That call reads the asset on the IO
 * dispatcher and hands off to setWheelTypeIndex, which updates the views on the main thread. The
 * wheelData field is the state the loader and the category menu share. The start button is
 * disabled for the length of a spin, and category taps are ignored while the wheel is rotating.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.FragmentLuckyWheelBinding
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.extensions.toggleVisibility
import com.ralterix.android.moneysavehelper.utils.addScaleAnimationOnTouch
import com.ralterix.android.moneysavehelper.views.LuckyWheel
import com.ralterix.android.moneysavehelper.views.LuckyWheelView
import com.ralterix.android.moneysavehelper.views.WheelData
import com.ralterix.android.moneysavehelper.views.loadWheelDataFromAssets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LuckyWheelFragment : BaseFragment<FragmentLuckyWheelBinding>() {

    /**
     * Stays null until the asset read finishes, so menu taps made before then change nothing.
     */
    private var wheelData: WheelData? = null

    // Re-enables the start button and shows the selected entry once the wheel stops
    private class WheelRotateListener(
        private val binding: FragmentLuckyWheelBinding,
        private val fragment: LuckyWheelFragment
    ) : LuckyWheelView.OnWheelSelectedListener {
        override fun onWheelSelected(data: LuckyWheel) {
            binding.btnStart.isEnabled = true
            fragment.showToast("你选择了：${data.content}")
        }
    }

    /**
     * Index 0 is applied right after loading, so the first category is on the wheel when the
     * screen opens.
     */
    private fun loadWheelData() {
        // 在IO线程中读取数据
        lifecycleScope.launch(Dispatchers.IO) {
            wheelData = loadWheelDataFromAssets(requireContext(), "wheel.json")
            // 回到主线程更新UI
            setWheelTypeIndex(0)
        }
    }

    private fun setWheelTypeIndex(index: Int) {
        // Always switches to Main, because this is also called from the IO coroutine and views
        // must be touched on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            wheelData?.let { data ->
                if (!data.data.isNullOrEmpty()) {
                    // Clamps out-of-range menu indexes: with 3 categories, tapping tvIndex3 passes
                    // 3, which becomes 2 and shows the last category instead of throwing.
                    val safeIndex = index.coerceIn(0, data.data.size - 1)
                    val mList = data.data[safeIndex].mList
                    // The wheel entries and the menu label both come from the same clamped
                    // category, so they stay in step.
                    binding.luckyWheelView.setData(mList)
                    binding.tvWheelSelect.text = data.data[safeIndex].type
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).titleBar(R.id.topBar).statusBarDarkFont(true).init()
        binding.btnStart.addScaleAnimationOnTouch(0.85f)
        binding.btnStart.setOnSafeClickListener {
            // Disabled before the spin starts so that a second tap cannot start another one; only
            // the listener's onWheelSelected turns it back on.
            binding.btnStart.isEnabled = false
            binding.luckyWheelView.startRotate()
        }
        binding.luckyWheelView.setRotateListener(WheelRotateListener(binding, this))

        binding.tvWheelSelect.setOnSafeClickListener {
            binding.slWheelMenu.toggleVisibility()
        }

        binding.tvIndex0.setOnSafeClickListener {
            // The menu closes whether or not the category changed; a tap during a spin only
            // dismisses it.
            if (!binding.luckyWheelView.isRotating()) {
                setWheelTypeIndex(0)
            }
            binding.slWheelMenu.setGone()
        }

        binding.tvIndex1.setOnSafeClickListener {
            if (!binding.luckyWheelView.isRotating()) {
                setWheelTypeIndex(1)
            }
            binding.slWheelMenu.setGone()
        }

        binding.tvIndex2.setOnSafeClickListener {
            if (!binding.luckyWheelView.isRotating()) {
                setWheelTypeIndex(2)
            }
            binding.slWheelMenu.setGone()
        }

        binding.tvIndex3.setOnSafeClickListener {
            if (!binding.luckyWheelView.isRotating()) {
                setWheelTypeIndex(3)
            }
            binding.slWheelMenu.setGone()
        }

        binding.layoutCancel.setOnSafeClickListener {
            binding.slWheelMenu.setGone()
        }

        // Runs after the rotate listener and click handlers are in place, so the first data load
        // finds the views already wired.
        loadWheelData()
    }

    override fun loadAd() {
        AdLoaders.loadAdInto(requireActivity(), binding.flAd)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentLuckyWheelBinding {
        // The group argument is not passed, so the root is inflated without a parent.
        return FragmentLuckyWheelBinding.inflate(inflater)
    }
}
