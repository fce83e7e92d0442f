/*
 * Keeps a show flag for each position in a sparse array, where an unset position counts as true.
 * The init block ties the flags to the process lifecycle: each return to the foreground clears
 * them and marks only lastPosition as false.
 */
package com.ralterix.android.moneysavehelper.ui

import android.util.SparseBooleanArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TabSwitchInsertAdViewModel : ViewModel() {
    // 存储每个位置的展示状态，默认值为true
    private val positionFlags = SparseBooleanArray(4)
    /**
     * Callers must keep this current; a negative value leaves every position showable after reset.
     */
    var lastPosition = 0
    init {
        // 监听应用前后台切换
        viewModelScope.launch {
            // The state flow emits its current value on collection, so reset also runs at creation
            // if the app is already resumed.
            ProcessLifecycleOwner.get().lifecycle.currentStateFlow.collectLatest { state ->
                if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                    // 应用回到前台，重置所有标记
                    reset()
                }
            }
        }
    }

    // 检查位置是否可以显示广告
    fun shouldShow(position: Int): Boolean {
        return positionFlags.get(position, true)
    }

    // 清除所有标记，上次所在位置标记为false
    private fun reset() {
        positionFlags.clear()
        if (lastPosition >= 0) {
            positionFlags.put(lastPosition, false)
        }
    }

    // 设置特定位置的状态
    fun setFlag(position: Int, show: Boolean) {
        positionFlags.put(position, show)
    }
}
