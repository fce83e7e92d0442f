/*
 * Checks two tip screens. Koin is started from appModule before each test and stopped after it, so
 * every test gets a fresh context and a new plain host activity. show() adds a fragment
 * synchronously and returns its view; the tests click a view in it to start an activity, which is
 * then built from the intent the host recorded. One test reads the groups and numbered tips of a
 * saving-tips topic. The other opens a tip detail through StubActivity and checks that a click
 * finishes it.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.appModule
import com.ralterix.android.moneysavehelper.ui.StubActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TipsTest {
    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        // Koin refuses a second start while one is running, which is why tearDown stops it after
        // every test.
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule) }
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * commitNow completes the transaction before returning, so requireView has a view to return.
     */
    private fun show(fragment: Fragment): View {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun aSavingTipsTopicShowsItsGroups() {
        show(MoneySavingTipsFragment()).findViewById<View>(R.id.ivMoneySavingTips2).performClick()
        val details = Robolectric.buildActivity(MoneySavingTipsDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Lets the work the details screen posted run before its list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("省钱小妙招", details.findViewById<TextView>(R.id.a4).text.toString())
        // The list's first laid-out row.
        val firstGroup = details.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        assertEquals("每日习惯", firstGroup.findViewById<TextView>(R.id.a4).text.toString())
        val firstTip = firstGroup.findViewById<RecyclerView>(R.id.s2).getChildAt(0)
        // Tips are numbered; the first starts with 1 followed by a dot and a space.
        assertTrue(firstTip.findViewById<TextView>(R.id.b3).text.startsWith("1. "))
        // Topic 2 is shown without dots.
        assertEquals(View.GONE, firstTip.findViewById<View>(R.id.U0).visibility)
    }

    @Test
    fun aTipsDetailOpensAndGoesBack() {
        show(TipsFragment()).findViewById<View>(R.id.r).performClick()
        val intent = shadowOf(host).nextStartedActivity
        // The detail is named as a fragment class in the clazz extra, and StubActivity is built
        // from that same intent below.
        assertEquals(TipsDetailSaveMoneyLifeFragment::class.java.name, intent.getStringExtra("clazz"))
        val stub = Robolectric.buildActivity(StubActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        stub.findViewById<View>(R.id.R0).performClick()
        // Runs the click's effects on the looper before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stub.isFinishing)
    }
}
