/*
 * Saves bills through AddBillActivity's date dialog and amount fields, then hosts
 * TabCalendarFragment in a plain FragmentActivity. It checks the signed-in panels, the seven-day
 * line chart, the marks on calendar days, today's detail dialog and the year/month picker.
 * saveBill builds a fresh add screen for each bill, so each save starts from an empty form. The
 * fragment is added only after every save and after a mobile number is stored, so what it shows at
 * creation already includes them. Koin is reached through GlobalContext and stopped after the
 * test.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.repository.datastore.UserDataStore
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SavingsCalendarTest {
    @After
    fun tearDown() = stopKoin()

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Picks [day] in the date dialog of the add screen and saves the two amount parts. */
    private fun saveBill(day: LocalDate, whole: String, cents: String) {
        // A new activity on every call; setup() takes it through create, start and resume.
        val screen = Robolectric.buildActivity(AddBillActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.noteLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The three wheels get the year, the two-digit month and the two-digit day, each with its
        // unit character; a ninth month is written 09月, since toString("MM") pads with a zero.
        dialog.findViewById<OptionWheelLayout>(R.id.w4).setDefaultValue("${day.year}年")
        dialog.findViewById<OptionWheelLayout>(R.id.x4).setDefaultValue(day.toString("MM") + "月")
        dialog.findViewById<OptionWheelLayout>(R.id.y4).setDefaultValue(day.toString("dd") + "日")
        dialog.findViewById<View>(R.id.l).performClick()
        screen.findViewById<EditText>(R.id.ed_amount).setText(whole)
        screen.findViewById<EditText>(R.id.et_remark).setText(cents)
        screen.findViewById<View>(R.id.btnConfirm).performClick()
    }

    @Test
    fun savedDaysAreMarkedChartedAndShown() {
        val today = LocalDate()
        val yesterday = today.minusDays(1)
        saveBill(today, "12", "5")
        saveBill(yesterday, "8", "")
        // A second bill for today. The chart point 20 and the detail 20.0 below require it to take
        // the place of the first one (12 and 5), not to add to it.
        saveBill(today, "20", "")
        // Both parts empty: refused.
        saveBill(yesterday, "", "")
        assertEquals("请输入省钱成果！", ShadowToast.getTextOfLatestToast())

        // The signed-in layout asserted below depends on a stored mobile number, so it is saved
        // before the fragment is added.
        runBlocking { GlobalContext.get().get<UserDataStore>().saveMobile("13800000000") }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = TabCalendarFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Moves the paused main looper's clock one second ahead, running whatever the fragment
        // posted or delayed within that time before anything is read.
        looper.idleFor(Duration.ofSeconds(1))

        // The add button instead of the login entry, and the last 7 days on the chart.
        assertEquals(View.GONE, tab.binding.leftPanel.visibility)
        assertEquals(View.VISIBLE, tab.binding.titleText.visibility)
        // Values of the first data set, oldest day first: five days with nothing, then yesterday's
        // 8 and today's 20. A chart that was never filled has null data, which fails here.
        val points = tab.binding.lineChart.data!!.dataSets[0].entries.map { it.y }
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 8f, 20f), points)

        // Saved days carry the mark; a tap on today shows its amount.
        val days = tab.binding.calendar.currPagerDateList
        // Relies on the calendar's children being in the same order as its date list.
        fun dayView(date: LocalDate) = tab.binding.calendar.getChildAt(days.indexOf(date))
        assertNotNull(dayView(today).findViewById<View>(R.id.R).background)
        // From the third day of a month on, yesterday and the day before fall in today's month.
        // Earlier in the month, one of them is in the previous month and may not be on the current
        // page, where indexOf would give -1.
        if (today.dayOfMonth > 2) {
            assertNotNull(dayView(yesterday).findViewById<View>(R.id.R).background)
            // Nothing was saved two days ago, so that day has no background.
            assertNull(dayView(today.minusDays(2)).findViewById<View>(R.id.R).background)
        }
        dayView(today).performClick()
        val detail = ShadowDialog.getLatestDialog()
        // Joda's LocalDate.toString gives the ISO year-month-day form, which the dialog is
        // expected to show for the tapped day.
        assertEquals(today.toString(), detail.findViewById<TextView>(R.id.i3).text.toString())
        assertEquals("20.0", detail.findViewById<TextView>(R.id.G3).text.toString())

        // The year/month picker moves the calendar.
        tab.binding.monthText.performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Only the wheel set here changes, so the expected text below keeps the current year.
        picker.findViewById<OptionWheelLayout>(R.id.x4).wheelView.let {
            it.setDefaultValue("01月")
            // The wheel comes to rest there: a touch down and up reports the option.
            val wheel = it.getChildAt(0)
            // Both events carry the time 0 and the point (0, 0) in the wheel view's own
            // coordinates.
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
        picker.findViewById<View>(R.id.l).performClick()
        assertEquals("${today.year}年 01月", tab.binding.monthText.text.toString())
    }
}
