// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.widget.WheelView (gzu-liyujiang
// AndroidPicker, not served): a wheel of data items (shown by toString), turned like the
// Android-PickerView stand-in wheel it holds, that gives back the item it rests on.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class WheelView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val wheel = com.contrarywind.view.WheelView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    private var data: List<*> = emptyList<Any>()

    val currentPosition: Int get() = wheel.currentItem

    fun setData(data: List<*>) {
        this.data = data
        wheel.items = data.map { it.toString() }
    }

    fun setDefaultValue(value: Any?) {
        val index = data.indexOf(value)
        if (index >= 0) wheel.currentItem = index
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getCurrentItem(): T = data[wheel.currentItem] as T

    fun setOnItemSelected(block: (Int) -> Unit) {
        wheel.onItemSelected = block
    }
}
