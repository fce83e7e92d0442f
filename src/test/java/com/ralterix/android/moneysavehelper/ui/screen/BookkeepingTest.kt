/*
 * Tests the bookkeeping tab in a bare FragmentActivity. Entries are added through
 * BookkeepingClassifyActivity's category list and its form and date-picker dialogs. The first test
 * removes the MMKV key "bookkeeping_key_0" so stored entries cannot change its totals. It then
 * checks per-day rows, month totals and a deletion by long-press. The second test feeds the
 * adapter directly to check its child click and long-click listeners, and stopKoin runs after each
 * test.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.BookkeepingBean
import com.contrarywind.view.WheelView
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.ui.adapters.BookkeepingAdapter
import com.ralterix.android.moneysavehelper.utils.MMKVUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BookkeepingTest {
    @After
    fun tearDown() = stopKoin()

    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * The controller is returned too, so a test can pause and resume the host to make the tab
     * reload.
     */
    private fun openTab(): Pair<ActivityController<FragmentActivity>, BookkeepingFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val tab = BookkeepingFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        looper.idle()
        return host to tab
    }

    /** Adds an entry through the classify screen: category 0 of the page, the day picked (none: no pick), the amount. */
    private fun addEntry(income: Boolean, day: Int?, amount: String) {
        val screen = Robolectric.buildActivity(BookkeepingClassifyActivity::class.java).setup().get()
        if (income) screen.findViewById<View>(R.id.tabIncome).performClick()
        looper.idleFor(Duration.ofSeconds(1))
        // Pages are found by tag: "f0" for expense and "f1" for income, after the income tab is
        // tapped.
        val page = screen.supportFragmentManager.findFragmentByTag(if (income) "f1" else "f0")!!
        page.view!!.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The form is the parent view of the amount field in the latest dialog.
        val form = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.j0).parent as ViewGroup
        if (day != null) {
            form.findViewById<View>(R.id.J2).performClick()
            // The date picker is expected as the form's last child after J2 is tapped. The wheel
            // index is zero-based, so day 18 sets item 17.
            val picker = form.getChildAt(form.childCount - 1) as ViewGroup
            picker.findViewById<WheelView>(R.id.X).currentItem = day - 1
            picker.findViewById<View>(R.id.Q2).performClick()
        }
        form.findViewById<EditText>(R.id.j0).setText(amount)
        // Q2 confirms the picker and then the form.
        form.findViewById<View>(R.id.Q2).performClick()
    }

    private fun rowTexts(tab: BookkeepingFragment): List<String> {
        val list = tab.binding.rcvList
        // Measuring and laying out at 1000 by 4000 px makes the RecyclerView create its rows
        // without a window. Only visible A3, z3 and B3 texts are collected.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).flatMap { i ->
            listOf(R.id.A3, R.id.z3, R.id.B3).mapNotNull { id ->
                list.getChildAt(i).findViewById<TextView>(id)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
            }
        }
    }

    @Test
    fun entriesAddUpByDayAndMonthAndOneIsDeleted() {
        MMKVUtil.remove("bookkeeping_key_0")
        val (controller, tab) = openTab()
        val host = controller.get()
        // A guest is sent to log in first.
        tab.binding.ivAddBill.performClick()
        // A guest is redirected to login, so the flag is then set directly on App.
        assertEquals(UserLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        (host.application as App).login = true
        looper.idleFor(Duration.ofSeconds(1))
        tab.binding.ivAddBill.performClick()
        assertEquals(BookkeepingClassifyActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // No date picked: refused.
        addEntry(income = false, day = null, amount = "30")
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast())
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        addEntry(income = false, day = today, amount = "30")
        // The income day is 1, or 2 when today is the 1st, so the two entries never share a day.
        addEntry(income = true, day = if (today == 1) 2 else 1, amount = "100")
        // The open tab reloads on its next resume after the entries' refresh events.
        controller.pause().resume()
        assertEquals("100.00", tab.binding.tvIncome.text.toString())

        // A new start of the tab reads the stored month.
        val (_, again) = openTab()
        assertEquals("30.00", again.binding.tvExpense.text.toString())
        assertEquals("100.00", again.binding.tvIncome.text.toString())
        val rows = rowTexts(again)
        // There are four texts: a label and an amount for each day. They are compared sorted,
        // since row order is not checked.
        assertEquals(listOf("收入:100.00", "100.00", "支出:30.00", "-30.00").sorted(), rows.sorted())

        // Long-press the expense, confirm: only the income is left.
        val list = again.binding.rcvList
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.B3)?.text == "-30.00" }.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.Q2).performClick()
        // After the confirm, the expense total drops to 0.00 and the income total is unchanged.
        assertEquals("0.00", again.binding.tvExpense.text.toString())
        assertEquals("100.00", again.binding.tvIncome.text.toString())
    }

    @Test
    fun aChildViewOfAnEntryRowReachesTheChildClickAndLongClickListeners() {
        val (_, tab) = openTab()
        val heard = mutableListOf<String>()
        (tab.binding.rcvList.adapter as BookkeepingAdapter).apply {
            setChildClickIds(R.id.B3)
            setChildLongClickIds(R.id.B3)
            setOnItemChildClickListener { _, entry, _ -> heard.add("click ${entry.amount}") }
            setOnItemChildLongClickListener { _, entry, _ -> heard.add("long ${entry.amount}") }
            // The amount 30.0 prints as "30.0" in the heard list, since a Double's toString keeps
            // its decimal.
            setData(listOf(BookkeepingBean("0", R.drawable.ic_tab_home, "餐饮", 1, 2026, 12, 18, "2026-12-18", 1L, 30.0, "", 1L)))
        }
        // Called only to lay out the row so its B3 view exists.
        rowTexts(tab)
        val amount = (0 until tab.binding.rcvList.childCount).mapNotNull { tab.binding.rcvList.getChildAt(it).findViewById<View>(R.id.B3) }.single()
        amount.performClick()
        amount.performLongClick()
        assertEquals(listOf("click 30.0", "long 30.0"), heard)
    }
}
