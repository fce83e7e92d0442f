/*
 * Draws the day cells of a com.necer calendar. Cells for today and the shown month go through
 * bindDay, while cells from the previous or next month are hidden with zero alpha. When selection
 * mode is on, a day whose date is in selectedDates gets a drawable background and white text.
 * Every other bound day gets no background and dark grey text. setList rebuilds selectedDates from
 * BillBean dates, and setSelectionMode switches the mode. Neither call rebinds any view, so cells
 * only change on their next bind.
 */
package com.ralterix.android.moneysavehelper.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.utils.BillBean
import com.ralterix.android.moneysavehelper.utils.ignore
import com.necer.painter.CalendarAdapter
import org.joda.time.LocalDate

class CalendarDayDecorator: CalendarAdapter() {

    private var selectionMode = false
    /**
     * contains on Joda LocalDate compares calendar dates, so any time of day is already dropped. A
     * date that appears more than once is harmless.
     */
    var selectedDates = mutableListOf<LocalDate>()

    override fun getCalendarItemView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.x0, null, false)
        return view
    }

    override fun onBindToadyView(view: View?, date: LocalDate?, state: List<LocalDate>?) {
        // Today's cell gets exactly the same styling as any other day of the shown month.
        bindDay(view, date, state)

    }

    /**
     * Dates outside the shown month are made fully transparent instead of bound. The view still takes up its
     * space in the layout.
     */
    override fun onBindLastOrNextMonthView(view: View?, date: LocalDate?, state: List<LocalDate>?) {
        view?.alpha = 0f
    }

    override fun onBindCurrentMonthOrWeekView(view: View?, date: LocalDate?, state: List<LocalDate>?) {
        bindDay(view, date, state)

    }

    fun bindDay(view: View?, date: LocalDate?, list: List<LocalDate>?) {
        // If either the view or the date is null, the cell is left as it was.
        view?.let {
            val container = it.findViewById<ViewGroup>(R.id.R)
            val tvDay = it.findViewById<TextView>(R.id.j3)
            date?.let {
                tvDay.text = it.dayOfMonth.toString()
                // 非选择模式，只需要日期文本, 去掉所有样式
                if(!selectionMode) {
                    // Both the background and the colour are reset on every bind, so a recycled
                    // cell never keeps the selected look.
                    container.setBackgroundResource(0)
                    tvDay.setTextColor(Color.parseColor("#333333"))
                    return
                }
                // 选择模式，选中的日期应用圆形背景，否则清除背景
                if (selectedDates.contains(it)) {
                    container.setBackgroundResource(R.drawable.c)
                    // 选中状态下的文字颜色设置为白色
                    tvDay.setTextColor(Color.WHITE)
                }  else {
                    container.setBackgroundResource(0)
                    tvDay.setTextColor(Color.parseColor("#333333"))
                }
            }

        }
    }

    // 设置选择模式
    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
    }
    /**
     * Replaces the selection rather than adding to it. If building a LocalDate from any item
     * throws, the exception is swallowed. selectedDates then keeps only the dates added before
     * that item, for example two of five.
     */
    fun setList(dataList: MutableList<BillBean>) {
        //根据uiModel提取LocalDate
        try {
            selectedDates.clear()
            dataList.forEach { uiModel ->
                selectedDates.add(LocalDate(uiModel.date))
            }
        }catch (e:Exception){
            ignore(e)
        }
    }
}
