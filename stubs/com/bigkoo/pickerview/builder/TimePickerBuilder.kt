// Stand-in for Android-PickerView's com.bigkoo.pickerview.builder.TimePickerBuilder
// (Bigkoo/contrarywind, not served): collects the options of a TimePickerView and builds it.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

/**
 * Only stores the settings that TimePickerView reads straight from these fields; unlike
 * Android-PickerView's builder it has no setters for the date range or the wheel labels, so those
 * stay fixed in this stub.
 */
class TimePickerBuilder(internal val context: Context, internal val timeSelectListener: OnTimeSelectListener) {
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var dividerColor = 0xFFD5D5D5.toInt()
    internal var textColorCenter = 0xFF2A2A2A.toInt()
    internal var textColorOut = 0xFFA8A8A8.toInt()
    internal var contentTextSize = 18
    internal var itemVisibleCount = 7
    internal var lineSpacingMultiplier = 1.6f
    internal var layoutRes = 0
    internal var customListener: CustomListener? = null
    internal var changeListener: OnTimeSelectChangeListener? = null
    internal var date: Calendar? = null
    internal var decorView: ViewGroup? = null
    internal var outSideCancelable = true

    fun setType(type: BooleanArray) = apply { this.type = type }
    fun setDividerColor(color: Int) = apply { dividerColor = color }
    fun setTextColorCenter(color: Int) = apply { textColorCenter = color }
    fun setTextColorOut(color: Int) = apply { textColorOut = color }
    fun setContentTextSize(size: Int) = apply { contentTextSize = size }
    fun setItemVisibleCount(count: Int) = apply { itemVisibleCount = count }
    fun setLineSpacingMultiplier(multiplier: Float) = apply { lineSpacingMultiplier = multiplier }
    fun setLayoutRes(res: Int, listener: CustomListener?) = apply { layoutRes = res; customListener = listener }
    fun setTimeSelectChangeListener(listener: OnTimeSelectChangeListener?) = apply { changeListener = listener }
    fun setDate(date: Calendar?) = apply { this.date = date }
    fun setDecorView(decorView: ViewGroup?) = apply { this.decorView = decorView }
    fun setOutSideCancelable(cancelable: Boolean) = apply { outSideCancelable = cancelable }
    fun build() = TimePickerView(this)
}
