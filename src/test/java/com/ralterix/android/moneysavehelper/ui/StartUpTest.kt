/*
 * The shop server starts on a free port. Before each test the sign-in service is registered on it,
 * and both the Koin property "shopBaseUrl" and ApiConfig.baseUrl are pointed at it. After each
 * test the server stops, the "appMode" and "appVariants" system properties are cleared, and Koin
 * is stopped, so the next test starts from a fresh context. The tests answer the launcher's
 * privacy dialog, read tab titles under those properties, and compare the guest start with a start
 * from a stored mobile.
 */
package com.ralterix.android.moneysavehelper.ui

import app.config.UserSession
import android.os.Looper
import app.api.ApiConfig
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.ui.screen.FragmentTabOrder
import com.ralterix.android.repository.datastore.UserDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.SignInService
import shopserver.ShopServer

/** The host's start: App, then LauncherActivity and its privacy dialog, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    /**
     * Port 0 lets the system choose a free port. JUnit makes a new instance per test, so each test
     * gets its own server.
     */
    private val shop = ShopServer.start(0)
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val users get() = GlobalContext.get().get<UserDataStore>()

    @Before
    fun server() {
        SignInService.register(shop.http())
        GlobalContext.get().setProperty("shopBaseUrl", shop.baseUrl())
        ApiConfig.baseUrl = shop.baseUrl()
    }

    @After
    fun stop() {
        shop.stop()
        System.clearProperty("appMode")
        System.clearProperty("appVariants")
        stopKoin()
    }

    /**
     * Polls for up to 10 s. Each pass runs pending main-looper tasks and sleeps 10 ms so
     * background threads can post results. The final assert fails if the time ran out.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun launchAndAnswerPrivacy(agree: Boolean): LauncherActivity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The latest dialog is the privacy dialog the launcher shows as it starts.
        val dialog = ShadowDialog.getLatestDialog()
        if (agree) {
            // The check box is ticked only if the dialog has one, before the action button is
            // pressed.
            dialog.findViewById<CheckBox>(R.id.check_box)?.isChecked = true
            dialog.findViewById<View>(R.id.action_button).performClick()
        } else {
            dialog.findViewById<View>(R.id.o).performClick()
        }
        // Advances one second of looper time so delayed steps after the answer run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return launcher
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun tabTitles(main: MainActivity): List<String> {
        // The bar is two parents above the first tab title, and each child of the bar is one tab.
        val bar = main.findViewById<View>(R.id.tv_tab_name).parent.parent as android.view.ViewGroup
        return (0 until bar.childCount).map { bar.getChildAt(it).findViewById<TextView>(R.id.tv_tab_name).text.toString() }
    }

    @Test
    fun refusingPrivacyClosesTheLauncher() {
        val launcher = launchAndAnswerPrivacy(agree = false)
        assertTrue(launcher.isFinishing)
        assertNull(shadowOf(launcher).nextStartedActivity)
        assertFalse(AdLocalCache.isPrivacyAgree)
    }

    @Test
    fun acceptingPrivacyOpensTheMainScreen() {
        val launcher = launchAndAnswerPrivacy(agree = true)
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component?.className)
        assertTrue(AdLocalCache.isPrivacyAgree)
    }

    @Test
    fun tabsFollowTheModeAndTheOrderTab() {
        AdLocalCache.isPrivacyAgree = true
        System.setProperty("appMode", "E")
        assertEquals(listOf("生活权益", "省钱技巧", "我的"), tabTitles(startMain()))
        // Mode "C" gives four tabs, while mode "E" gives three.
        System.setProperty("appMode", "C")
        assertEquals(listOf("生活权益", "省钱工具", "娱乐", "我的"), tabTitles(startMain()))
        // "appMode" is still "C" here, yet the OrderTab variant gives three tabs with the order
        // tab second.
        System.setProperty("appVariants", "OrderTab")
        val main = startMain()
        assertEquals(listOf("生活权益", "订单", "设置"), tabTitles(main))
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // Page index 1 must be backed by the order tab fragment.
        assertTrue((pager.adapter as FragmentStateAdapter).createFragment(1) is FragmentTabOrder)
    }

    @Test
    fun theLifeTabShowsTheShopsHome() {
        AdLocalCache.isPrivacyAgree = true
        val main = startMain()
        idleUntil { texts(main.window.decorView).containsAll(listOf("话费流量", "限时秒杀", "¥19.9", "¥1")) }
    }

    /**
     * Collects the text of every TextView under the view, depth first. Views that are neither text
     * nor group add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun withoutAStoredUserTheStartLogsInAsGuest() {
        AdLocalCache.isPrivacyAgree = true
        startMain()
        // A guest start stores a token but no user info, and app.login stays false.
        idleUntil { users.token() != null }
        assertNull(runBlocking { users.userInfoFlow().first() })
        assertFalse(app.login)
    }

    @Test
    fun aStoredMobileLogsInAutomatically() {
        AdLocalCache.isPrivacyAgree = true
        // With a stored mobile, app.login is already true when MainActivity is set up. No token is
        // stored yet, and the session logs in later in the background.
        runBlocking { users.saveMobile("13800001111") }
        startMain()
        assertTrue(app.login)
        assertNull(users.token())
        idleUntil { UserSession.getInstance().isLoggedIn }
    }
}
