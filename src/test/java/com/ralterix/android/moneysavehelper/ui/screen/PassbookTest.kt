/*
 * Robolectric tests for saving goals in the passbook. saveGoal fills and confirms
 * AddPassBookActivity from an intent that carries "isEdit" and "ID". FragmentTabPassbook holds
 * list pages in its child fragment manager under the tags "f0" and "f1", and titles lists each
 * goal as its title and amount. The first test adds, completes, recreates, edits and deletes
 * goals, then reads them back in a new tab. The second test opens an edit for an ID that does not
 * exist.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.model.PassBookItem
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.ui.items.BaseQuickItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PassbookTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * A getter, so the shadow of the main looper is looked up on each use.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * A null title leaves the remark field untouched. The whole and cents parts go into separate
     * fields.
     */
    private fun saveGoal(intent: Intent, title: String?, whole: String, cents: String) {
        val screen = Robolectric.buildActivity(AddPassBookActivity::class.java, intent).setup().get()
        title?.let { screen.findViewById<EditText>(R.id.et_remark).setText(it) }
        screen.findViewById<EditText>(R.id.ed_amount).setText(whole)
        screen.findViewById<EditText>(R.id.et_note).setText(cents)
        screen.findViewById<View>(R.id.btnConfirm).performClick()
    }

    /**
     * Keeps only the data rows and turns each goal into "title content". Ad or other item types
     * are skipped.
     */
    private fun titles(page: FragmentPassbookList) = page.adapter.data
        .filter { it.itemType == BaseQuickItemType.ITEM_DATA.typeId }
        .map { (it.data as PassBookItem).let { b -> "${b.title} ${b.content}" } }

    @Test
    fun goalsAreAddedCompletedEditedAndDeleted() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        // A new goal is added with isEdit false and an empty ID.
        val add = Intent(host, AddPassBookActivity::class.java).putExtra("isEdit", false).putExtra("ID", "")
        saveGoal(add, "旅行", "100", "5")
        saveGoal(add, "电脑", "3000", "")

        val tab = FragmentTabPassbook()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        looper.idleFor(Duration.ofSeconds(1))
        val all = tab.childFragmentManager.findFragmentByTag("f0") as FragmentPassbookList
        // Worked amounts: 100 and cents "5" give "100.05". 3000 with empty cents gives "3000.00".
        // Both goals are listed under the first page in the order they were saved.
        assertEquals(listOf("旅行 100.05", "电脑 3000.00"), titles(all))

        // "完成" on the first row moves it under the completed tab.
        val list = all.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.pass_book_list)
        // An exact width and an unspecified height let the rows bind, so the target row can be
        // found among the children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1000, 3000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.a4)?.text == "旅行" }.findViewById<View>(R.id.s).performClick()
        // Tapping the second child of the tab strip shows the page tagged "f1".
        tab.binding.tabsLayout.getChildAt(1).performClick()
        looper.idleFor(Duration.ofSeconds(1))
        val done = tab.childFragmentManager.findFragmentByTag("f1") as FragmentPassbookList
        // The completed page holds only the goal whose s view was tapped.
        assertEquals(listOf("旅行 100.05"), titles(done))
        // A tab the system recreates (rotation) keeps the completed list on its second page.
        controller.recreate()
        looper.idleFor(Duration.ofSeconds(1))
        val restored = controller.get().supportFragmentManager.fragments.filterIsInstance<FragmentTabPassbook>().single()
        assertEquals(listOf("旅行 100.05"), titles(restored.childFragmentManager.findFragmentByTag("f1") as FragmentPassbookList))

        // Edit the second goal, then delete the first.
        val computer = all.adapter.data.map { it.data }.filterIsInstance<PassBookItem>().first { it.title == "电脑" }
        val edit = Intent(host, AddPassBookActivity::class.java).putExtra("isEdit", true)
        // 2800 with cents "50" gives "2800.50".
        saveGoal(edit.putExtra("ID", computer.id), "笔记本电脑", "2800", "50")
        val trip = done.adapter.data.map { it.data }.filterIsInstance<PassBookItem>().first()
        val screen = Robolectric.buildActivity(AddPassBookActivity::class.java, Intent(edit).putExtra("ID", trip.id)).setup().get()
        screen.findViewById<View>(R.id.btnCancel).performClick()
        // btnCancel on the edit screen opens a dialog. Tapping a0 in it deletes the completed
        // goal.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.a0).performClick()

        // A new start of the tab reads what was stored.
        val again = FragmentTabPassbook()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, again).commitNow()
        looper.idleFor(Duration.ofSeconds(1))
        // Only the edited goal remains after the delete, and it appears under its new title.
        assertEquals(listOf("笔记本电脑 2800.50"), titles(again.childFragmentManager.findFragmentByTag("f0") as FragmentPassbookList))
    }

    @Test
    fun editingAGoalThatIsGoneShowsEmptyAmounts() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val edit = Intent(host, AddPassBookActivity::class.java).putExtra("isEdit", true).putExtra("ID", "gone")
        val screen = Robolectric.buildActivity(AddPassBookActivity::class.java, edit).setup().get()
        // With no stored goal for the ID, both amount fields stay empty.
        assertEquals("", screen.findViewById<EditText>(R.id.ed_amount).text.toString())
        assertEquals("", screen.findViewById<EditText>(R.id.et_note).text.toString())
    }
}
