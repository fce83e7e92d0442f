/*
 * Robolectric test for RecordToolsFragment's account and social relation records. Each screen
 * opens as a StubActivity built from the intent the last tap started, and its content is the
 * fragment in container z0. save fills and saves a record, and confirmDialog taps the confirm view
 * of the newest DialogFragment. Totals are checked after each add, edit, delete and clear, with
 * pause and resume used to reload a list.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.appModule
import com.ralterix.android.moneysavehelper.ui.StubActivity
import com.ralterix.android.moneysavehelper.ui.screen.recordtools.RecordToolsFragment
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordToolsTest {
    private lateinit var host: FragmentActivity

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Opens the StubActivity the last tap on [from] started. */
    private fun opened(from: FragmentActivity): ActivityController<StubActivity> {
        val stub = Robolectric.buildActivity(StubActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        idle()
        return stub
    }

    /**
     * The screen's content lives in the fragment in container z0. requireView fails if that
     * fragment has no view yet.
     */
    private fun ActivityController<StubActivity>.view() = get().supportFragmentManager.findFragmentById(R.id.z0)!!.requireView()

    /**
     * The first tap picks the record type by view id. The name is set only when a relation is
     * given.
     */
    private fun save(view: View, type: Int, amount: String, relation: String? = null) {
        view.findViewById<View>(type).performClick()
        view.findViewById<TextView>(R.id.amount_input).text = amount
        relation?.let { view.findViewById<TextView>(R.id.name_input).text = it }
        view.findViewById<View>(R.id.save_button).performClick()
        idle()
    }

    /**
     * The dialog is the last child fragment of the fragment in z0. The looper runs first so the
     * dialog has its view, and again afterwards so the list shows the change.
     */
    private fun confirmDialog(list: FragmentActivity) {
        idle()
        val fragment = list.supportFragmentManager.findFragmentById(R.id.z0)!!
        (fragment.childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<View>(R.id.l).performClick()
        idle()
    }

    @Test
    fun accountsAndSocialRelationsAreAddedTotalledDeletedAndCleared() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV is set up before Koin starts and before the tools read stored records.
        MMKV.initialize(app)
        stopKoin()
        startKoin { androidContext(app); modules(appModule) }
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tools = RecordToolsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tools).commitNow()
        idle()
        val tap = { id: Int -> tools.requireView().findViewById<View>(id).performClick() }
        tools.requireView().findViewById<RecyclerView>(R.id.account_list).findViewById<View>(R.id.btnAdd).performClick()
        val addExpense = opened(host)
        // 12.5 is saved with the type_text type. The screen then finishes.
        save(addExpense.view(), R.id.type_text, "12.5")
        assertTrue(addExpense.get().isFinishing)

        tap(R.id.account_label)
        val accountList = opened(host)
        accountList.view().findViewById<View>(R.id.btnAdd).performClick()
        // The add screen is opened from the account list, not the host, so its intent is read from
        // that list.
        save(opened(accountList.get()).view(), R.id.header_text, "100")
        accountList.pause().resume()
        idle()
        // Worked total: 100 − 12.5 = 87.5.
        assertEquals("87.5元", accountList.view().findViewById<TextView>(R.id.tvTotalAmount).text.toString())
        // Edit the newest (the income) to 50, then delete it.
        val newest = { accountList.view().findViewById<RecyclerView>(R.id.rvList).findViewHolderForAdapterPosition(0)!!.itemView }
        newest().findViewById<View>(R.id.p).performClick()
        val edit = opened(accountList.get()).view()
        // The edit screen loads the stored amount as "100.0".
        assertEquals("100.0", edit.findViewById<TextView>(R.id.amount_input).text.toString())
        save(edit, R.id.header_text, "50")
        accountList.pause().resume()
        idle()
        // 50 − 12.5 = 37.5.
        assertEquals("37.5元", accountList.view().findViewById<TextView>(R.id.tvTotalAmount).text.toString())
        newest().findViewById<View>(R.id.n).performClick()
        confirmDialog(accountList.get())
        // After the confirmed delete only the 12.5 record remains, so the total is −12.5.
        assertEquals("-12.5元", accountList.view().findViewById<TextView>(R.id.tvTotalAmount).text.toString())
        accountList.view().findViewById<View>(R.id.btnClear).performClick()
        confirmDialog(accountList.get())
        // Clearing after confirmation empties the list, and the total shows as "0元".
        assertEquals("0元", accountList.view().findViewById<TextView>(R.id.tvTotalAmount).text.toString())

        tap(R.id.relation_label)
        val relations = opened(host)
        // Tapping d on the relations list opens its add screen.
        relations.view().findViewById<View>(R.id.d).performClick()
        save(opened(relations.get()).view(), R.id.header_text, "200", "Alice")
        relations.pause().resume()
        idle()
        // The relation total shows one decimal, "200.0元", while the emptied total below shows
        // "0元".
        assertEquals("200.0元", relations.view().findViewById<TextView>(R.id.c4).text.toString())
        val row = relations.view().findViewById<RecyclerView>(R.id.A2).findViewHolderForAdapterPosition(0)!!.itemView
        // The row label shows the name after a fixed prefix.
        assertEquals("亲朋：Alice", row.findViewById<TextView>(R.id.U3).text.toString())
        row.findViewById<View>(R.id.n).performClick()
        confirmDialog(relations.get())
        // Deleting the only relation brings the total back to "0元".
        assertEquals("0元", relations.view().findViewById<TextView>(R.id.c4).text.toString())
    }
}
