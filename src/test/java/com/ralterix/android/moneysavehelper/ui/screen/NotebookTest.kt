/*
 * Robolectric tests for NotebookFragment. setUp starts MMKV and Koin and then opens the list in a
 * fresh host. saveNoteFrom taps a view and takes the intent of AddNotepadActivity that the tap
 * started. It fills in and saves the note, then pauses and resumes the host so the list is read
 * again. The tests cover adding, editing, reopening, deleting in a batch and appending pages to
 * the adapter.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.appModule
import com.ralterix.android.moneysavehelper.ui.adapters.BaseListAdAdapter
import com.ralterix.android.moneysavehelper.ui.adapters.NotebookAdAdapter
import com.ralterix.android.moneysavehelper.ui.items.NotebookBean
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotebookTest {
    /**
     * The controller is kept, not just the activity, so pause and resume can be driven after a
     * save.
     */
    private lateinit var host: ActivityController<FragmentActivity>
    private lateinit var notebook: NotebookFragment

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV must be set up before Koin starts and the fragment reads stored notes.
        MMKV.initialize(app)
        stopKoin()
        startKoin { androidContext(app); modules(appModule) }
        openList()
    }

    @After
    fun tearDown() = stopKoin()

    private fun openList() {
        // Each call replaces both the host and the fragment. Later reads of the started intent use
        // the new host.
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        notebook = NotebookFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, notebook).commitNow()
        // Runs any load the fragment posted, so the rows exist before the tests read them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The notes held by the list adapter, read through getAllItems.
     */
    private fun rows() = (notebook.view!!.findViewById<RecyclerView>(R.id.note_list).adapter as NotebookAdAdapter).getAllItems()

    /** Taps the view (after the click throttle's interval), then fills and saves the note screen it opens. */
    private fun saveNoteFrom(tap: () -> Unit, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap()
        val intent = shadowOf(host.get()).nextStartedActivity
        val editor = Robolectric.buildActivity(AddNotepadActivity::class.java, intent).setup().get()
        editor.findViewById<TextView>(R.id.et_content).text = text
        editor.findViewById<TextView>(R.id.tvBtnAdd).performClick()
        // Pausing and resuming the host lets the fragment reload the list once the editor has
        // saved.
        host.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun notesAreAddedEditedBatchDeletedAndKept() {
        // A note of only spaces is refused with a toast. Only "milk" and "rent" are stored.
        saveNoteFrom({ notebook.view!!.findViewById<View>(R.id.tab_layout).performClick() }, "  ")
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        saveNoteFrom({ notebook.view!!.findViewById<View>(R.id.tab_layout).performClick() }, "milk")
        saveNoteFrom({ notebook.view!!.findViewById<View>(R.id.tab_layout).performClick() }, "rent")
        assertEquals(listOf("milk", "rent"), rows().map { it.content })

        val list = notebook.view!!.findViewById<RecyclerView>(R.id.note_list)
        // Tapping K2 on the first row opens the editor for "milk". Saving replaces its text and
        // does not add a new row.
        saveNoteFrom({ list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.K2).performClick() }, "milk and eggs")
        // A new host and fragment show that the edit was written to storage, not just kept in the
        // adapter.
        openList() // a restart reads the stored notes
        assertEquals(listOf("milk and eggs", "rent"), rows().map { it.content })

        // The three tab taps and the Q2 tap in the dialog that follows them remove both remaining
        // notes.
        notebook.view!!.findViewById<View>(R.id.left_tab).performClick()
        notebook.view!!.findViewById<View>(R.id.middle_tab).performClick()
        notebook.view!!.findViewById<View>(R.id.right_tab).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.Q2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With no notes left the list is hidden and the empty view shown.
        assertEquals(View.GONE, notebook.view!!.findViewById<View>(R.id.note_list).visibility)
        assertEquals(View.VISIBLE, notebook.view!!.findViewById<View>(R.id.content_layout).visibility)
    }

    @Test
    fun aPageAppendedToTheNotesListAddsItsNotesAndNoFurtherAd() {
        val adapter = notebook.view!!.findViewById<RecyclerView>(R.id.note_list).adapter as NotebookAdAdapter
        // NotebookBean is built with an id, an empty string, the content and two zero longs. Only
        // the content is compared below.
        adapter.setData(listOf(NotebookBean("1", "", "milk", 0L, 0L)))
        adapter.setData(listOf(NotebookBean("2", "", "rent", 0L, 0L)), append = true)
        assertEquals(listOf("milk", "rent"), rows().map { it.content })
        // Appending a second page adds its note but no second ad entry, so the adapter still holds
        // exactly one.
        assertEquals(1, adapter.getItems().count { it is BaseListAdAdapter.AdBean })
    }
}
