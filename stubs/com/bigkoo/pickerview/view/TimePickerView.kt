// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (Bigkoo/contrarywind,
// not served): shows the builder's layout over its decor view (the activity's, if none), with the
// first six WheelViews of the layout as year, month, day, hour, minute and second wheels (those
// the type array leaves out are hidden); returnData hands the chosen time to the listener.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import java.util.Calendar
import java.util.Date

/**
 * Takes the wheels by their order in the layout, where Android-PickerView looks them up by its
 * year-to-second view ids; returnData passes null as the view, where the library passes the
 * clicked view; and show and dismiss add and remove the overlay at once, without the library's
 * slide animation.
 */
class TimePickerView(private val options: TimePickerBuilder) {
    private val decorView = options.decorView ?: ((options.context as Activity).window.decorView as ViewGroup)
    private val root = FrameLayout(options.context).apply {
        isClickable = true
        if (options.outSideCancelable) setOnClickListener { dismiss() }
    }
    private val wheels = mutableListOf<WheelView>()
    private val starts = intArrayOf(1900, 1, 1, 0, 0, 0)
    private val labels = arrayOf("年", "月", "日", "时", "分", "秒")

    init {
        val content = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false)
        (content.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
        root.addView(content)
        options.customListener?.customLayout(content)
        collectWheels(content)
        val calendar = options.date ?: Calendar.getInstance()
        val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
        val counts = intArrayOf(201, 12, 31, 24, 60, 60)
        wheels.take(6).forEachIndexed { i, wheel ->
            wheel.visibility = if (options.type.getOrElse(i) { false }) View.VISIBLE else View.GONE
            wheel.textSizeSp = options.contentTextSize.toFloat()
            wheel.textColorCenter = options.textColorCenter
            wheel.textColorOut = options.textColorOut
            wheel.dividerColor = options.dividerColor
            wheel.lineSpacingMultiplier = options.lineSpacingMultiplier
            wheel.itemsVisibleCount = options.itemVisibleCount
            wheel.items = (0 until counts[i]).map { "${starts[i] + it}${labels[i]}" }
            val value = calendar.get(fields[i]) + if (i == 1) 1 else 0
            wheel.currentItem = value - starts[i]
            wheel.onItemSelected = {
                if (i < 2) updateDays()
                options.changeListener?.onTimeSelectChanged(selectedDate())
            }
        }
        updateDays()
    }

    private fun collectWheels(view: View) {
        if (view is WheelView) wheels.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectWheels(view.getChildAt(i))
    }

    private fun value(i: Int) = starts[i] + (wheels.getOrNull(i)?.currentItem ?: 0)

    private fun updateDays() {
        val days = Calendar.getInstance().apply { clear(); set(value(0), value(1) - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        wheels.getOrNull(2)?.items = (1..days).map { "$it${labels[2]}" }
    }

    private fun selectedDate(): Date = Calendar.getInstance().apply {
        clear()
        set(value(0), value(1) - 1, value(2), value(3), value(4), value(5))
    }.time

    fun show() {
        if (root.parent == null) decorView.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun dismiss() {
        decorView.removeView(root)
    }

    fun returnData() {
        options.timeSelectListener.onTimeSelect(selectedDate(), null)
    }
}
