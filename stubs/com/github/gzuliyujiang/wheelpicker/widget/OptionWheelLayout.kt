// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
// (gzu-liyujiang AndroidPicker, not served): one wheel of options; reports the option chosen.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

/**
 * Holds one wheel and reports its settled index with the data item at that index.
 */
class OptionWheelLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val wheelView = WheelView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    private var data: List<*> = emptyList<Any>()

    fun setData(data: List<*>) {
        this.data = data
        wheelView.setData(data)
    }

    fun setDefaultValue(value: Any?) = wheelView.setDefaultValue(value)

    fun setOnOptionSelectedListener(listener: OnOptionSelectedListener?) {
        wheelView.setOnItemSelected { position -> listener?.onOptionSelected(position, data[position]) }
    }
}
