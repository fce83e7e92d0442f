// Stand-in for NCalendar 5.x's com.necer.calendar.BaseCalendar (yannecer NCalendar, not served): a
// month page of 6 weeks x 7 days (Sunday first), each day a view from the CalendarAdapter. A click
// on a day checks it and reports it (CLICK); a horizontal swipe, when scrolling is enabled, shows
// the next or previous month (PAGE); jumpMonth shows a month from code (API).
package com.necer.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.necer.enumeration.CheckModel
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.necer.painter.CalendarAdapter
import org.joda.time.LocalDate
import kotlin.math.abs

/**
 * A plain ViewGroup that throws away and rebuilds all 42 day views each time the month changes,
 * and moves a whole month only when a swipe ends more than a quarter of its width sideways, with
 * no sliding page. NCalendar's BaseCalendar is a ViewPager, whose pages follow the finger.
 * setCheckMode stores its mode, but nothing here reads it.
 */
open class BaseCalendar(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private var adapter: CalendarAdapter? = null
    private var listener: OnCalendarChangedListener? = null
    private var checkModel = CheckModel.SINGLE_DEFAULT_UNCHECKED
    private var scrollEnable = true
    private var month = LocalDate().withDayOfMonth(1)
    private val checkedDates = mutableListOf<LocalDate>()
    private var downX = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /** The 42 days of the shown page, from the Sunday on or before the 1st of the month. */
    val currPagerDateList: List<LocalDate>
        get() {
            val first = month.minusDays(month.dayOfWeek % 7)
            return (0 until 42).map { first.plusDays(it) }
        }

    fun setCheckMode(checkModel: CheckModel) { this.checkModel = checkModel }

    fun setScrollEnable(scrollEnable: Boolean) { this.scrollEnable = scrollEnable }

    fun setOnCalendarChangedListener(listener: OnCalendarChangedListener?) { this.listener = listener }

    fun setCalendarAdapter(adapter: CalendarAdapter) {
        this.adapter = adapter
        buildPage()
    }

    fun jumpMonth(year: Int, month: Int) = showMonth(LocalDate(year, month, 1), DateChangeBehavior.API)

    /** Binds every day view again, e.g. after the adapter's data changed. */
    fun notifyCalendar() {
        val adapter = adapter ?: return
        val today = LocalDate()
        currPagerDateList.forEachIndexed { i, date ->
            val view = getChildAt(i) ?: return
            when {
                date.monthOfYear != month.monthOfYear -> adapter.onBindLastOrNextMonthView(view, date, checkedDates)
                date == today -> adapter.onBindToadyView(view, date, checkedDates)
                else -> adapter.onBindCurrentMonthOrWeekView(view, date, checkedDates)
            }
        }
    }

    private fun showMonth(first: LocalDate, behavior: DateChangeBehavior, clicked: LocalDate? = null) {
        month = first.withDayOfMonth(1)
        buildPage()
        val checked = checkedDates.firstOrNull { it.year == month.year && it.monthOfYear == month.monthOfYear }
        listener?.onCalendarChange(this, month.year, month.monthOfYear, clicked ?: checked, behavior)
    }

    private fun buildPage() {
        val adapter = adapter ?: return
        removeAllViews()
        for (date in currPagerDateList) {
            addView(adapter.getCalendarItemView(context).apply { setOnClickListener { onDayClick(date) } })
        }
        notifyCalendar()
    }

    private fun onDayClick(date: LocalDate) {
        checkedDates.clear()
        checkedDates.add(date)
        if (date.monthOfYear != month.monthOfYear || date.year != month.year) {
            showMonth(date, DateChangeBehavior.CLICK, date)
        } else {
            notifyCalendar()
            listener?.onCalendarChange(this, month.year, month.monthOfYear, date, DateChangeBehavior.CLICK)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downX = ev.x
        return scrollEnable && ev.actionMasked == MotionEvent.ACTION_MOVE && abs(ev.x - downX) > touchSlop
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!scrollEnable) return super.onTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP && abs(ev.x - downX) > width / 4) {
            showMonth(if (ev.x < downX) month.plusMonths(1) else month.minusMonths(1), DateChangeBehavior.PAGE)
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cellWidth = width / 7
        val exactHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
        val rows = 6
        val heightSpec = if (exactHeight) MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) / rows, MeasureSpec.EXACTLY)
        else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var cellHeight = 0
        for (i in 0 until childCount) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), heightSpec)
            cellHeight = maxOf(cellHeight, getChildAt(i).measuredHeight)
        }
        setMeasuredDimension(width, if (exactHeight) MeasureSpec.getSize(heightMeasureSpec) else cellHeight * rows)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cellWidth = (r - l) / 7
        val cellHeight = (b - t) / 6
        for (i in 0 until childCount) {
            val x = i % 7 * cellWidth
            val y = i / 7 * cellHeight
            getChildAt(i).layout(x, y, x + cellWidth, y + cellHeight)
        }
    }
}
