/*
 * Taps each of four images on FragmentTabSkill and records, for each tap, either the class of the
 * activity it started or the title of the dialog it opened. This runs once in the default mode and
 * once with the appVariants system property set to Record. Every started activity is also built
 * and set up, so an intro screen that fails on creation fails the test. The property is cleared
 * after each test so record mode does not carry into later tests in the same JVM.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Application
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.ui.screen.intro.HowGiveupIntroActivity
import com.ralterix.android.moneysavehelper.ui.screen.intro.HowRecordOutputIntroActivity
import com.ralterix.android.moneysavehelper.ui.screen.intro.OnlineDiscountIntroActivity
import com.ralterix.android.moneysavehelper.ui.screen.intro.SkillIntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkillTabTest {
    /**
     * Tap order; the expected lists below are compared with the results position by position.
     */
    private val images = listOf(R.id.J0, R.id.K0, R.id.L0, R.id.O0)

    @After
    fun tearDown() {
        System.clearProperty("appVariants")
    }

    private fun tapEach(): Pair<FragmentActivity, List<Any?>> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FragmentTabSkill()).commitNow()
        val opened = images.map { id ->
            host.findViewById<View>(id).performClick()
            // nextStartedActivity takes the intent off the queue, so each tap sees only what it
            // started itself. A null means no activity was started, and the latest dialog's title
            // is used instead.
            shadowOf(host).nextStartedActivity?.let {
                Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<FragmentActivity>, it).setup().get()
                it.component!!.className
            } ?: (ShadowDialog.getLatestDialog() as Dialog).findViewById<TextView>(R.id.a4).text.toString()
        }
        return host to opened
    }

    @Test
    fun eachSkillEntryOpensItsIntroOrChapterInBothModes() {
        val (host, intros) = tapEach()
        assertEquals(
            listOf(HowRecordOutputIntroActivity::class, OnlineDiscountIntroActivity::class, HowGiveupIntroActivity::class, SkillIntroActivity::class).map { it.java.name },
            intros
        )
        // Chapters four and five open only in record mode, so only record mode shows them.
        assertEquals(View.GONE, host.findViewById<View>(R.id.skill_item_fifth).visibility)
        // Set before the second tapEach, which adds a new fragment to a new host.
        System.setProperty("appVariants", "Record")
        val (recordHost, record) = tapEach()
        // In record mode the first three images open chapter dialogs instead of intro screens; the
        // fourth still starts SkillIntroActivity.
        assertEquals(listOf("第一篇", "第二篇", "第三篇", SkillIntroActivity::class.java.name), record)
        recordHost.findViewById<View>(R.id.skill_item_fifth).apply { assertTrue(isShown) }.performClick()
        assertEquals("第四篇", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.a4).text.toString())
        val chapter = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.u2)
        // The chapter dialog must list at least one entry.
        assertTrue(chapter.adapter!!.itemCount > 0)
    }
}
