/*
 * Tests the account screens (user info, person centre, about, and the '我的' tab) against the
 * servers of AccountTestBase. Tests that need a user log in through the real login screen first.
 * Logout and account cancellation count as done when app.login turns false, the stored user info
 * is null, and the expected toast appears. '我的' is added to a bare FragmentActivity. The "appMode"
 * and "appVariants" system properties choose which rows and links show, and clearModes removes
 * them after each test.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import channel.ChannelInfo
import com.ralterix.android.ad.core.AdSdk
import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.ui.MainActivity
import com.ralterix.android.repository.datastore.UserDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.touch
import java.time.Duration

class AccountScreensTest : AccountTestBase() {
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Blocks for the first value of the stored user-info flow, where null means no user is stored.
     */
    private fun storedUser() = runBlocking { GlobalContext.get().get<UserDataStore>().userInfoFlow().first() }

    @Test
    fun userInfoShowsTheUserAndLogsOut() {
        logIn("13800002222")
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        assertEquals("13800002222", info.findViewById<TextView>(R.id.text_info).text.toString())
        // The info button opens a confirm dialog, and its a0 button confirms the logout.
        info.findViewById<View>(R.id.info_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.a0).performClick()
        // Logout completes asynchronously, so the test waits for the login flag.
        waitFor { !app.login }
        assertNull(storedUser())
        assertEquals("退出成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(info).nextStartedActivity.component?.className)
    }

    @Test
    fun personCentreCancelsTheAccountOnceTheCountdownEnds() {
        logIn("13800003333")
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        person.findViewById<View>(R.id.footer_container).performClick()
        // The cancel button starts disabled while a countdown runs. waitFor allows 15 s instead of
        // the default 10 s for it to enable.
        val cancel = ShadowDialog.getLatestDialog().findViewById<Button>(R.id.a0)
        assertFalse(cancel.isEnabled)
        waitFor(15_000) { cancel.isEnabled }
        cancel.performClick()
        waitFor { !app.login }
        assertNull(storedUser())
        assertEquals("您的帐户已注销！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutShowsVersionAndChannelAndOpensTheFilingPage() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val channel = GlobalContext.get().get<ChannelInfo>().channel
        // The info line joins the version name, the channel from Koin and the ad SDK version.
        assertEquals("版本号:2.0.0 $channel ${AdSdk.getSdkVersion()}", about.findViewById<TextView>(R.id.tvInfo).text.toString())
        val filing = about.findViewById<ExtraInfoLayout>(R.id.topCompatibilityLayout)
        // The filing entry arrives from the extra-info service, so the test waits until the layout
        // holds it.
        waitFor { filing.childCount == 1 }
        filing.getChildAt(0).performClick()
        val browser = shadowOf(about).nextStartedActivity
        assertEquals("http://127.0.0.1:8080/beian.html", browser.getStringExtra("url"))
        assertEquals("APP备案查询", browser.getStringExtra("title"))
    }

    /** '我的' (FragmentTabTwo) in a host activity. */
    private fun mine(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FragmentTabTwo()).commitNow()
        return host
    }

    @Test
    fun aTouchOnTheUserRowOfMineOpensTheLogin() {
        val host = mine()
        // No one is signed in, so the user row leads to the login screen.
        touch(host.findViewById(R.id.H1))
        assertEquals(UserLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    /** '我的' in [mode], signed in as [mobile], past the rows' click throttle. */
    private fun signedInMine(mode: String, mobile: String): FragmentActivity {
        System.setProperty("appMode", mode)
        logIn(mobile)
        return mine().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    @After
    fun clearModes() {
        System.clearProperty("appMode")
        System.clearProperty("appVariants")
    }

    @Test
    fun modeDsMineOffersLogoutOnceSignedIn() {
        val host = signedInMine("D", "13800005555")
        // In mode "D", once signed in, both the w1 and u1 rows show, and u1 asks for logout
        // confirmation.
        assertTrue(host.findViewById<View>(R.id.w1).isShown)
        val logout = host.findViewById<View>(R.id.u1)
        assertTrue(logout.isShown)
        logout.performClick()
        assertEquals("退出登录后将不再享有该账户的全部权益，是否确定？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.c0).text.toString())
    }

    @Test
    fun modeAsMineLogsOutFromItsRowAndHidesTheRows() {
        val host = signedInMine("A", "13800006666")
        assertTrue(host.findViewById<View>(R.id.w1).isShown)
        host.findViewById<View>(R.id.u1).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.a0).performClick()
        // After the logout, the user row's title returns to "登录/注册", and the w1 and u1 rows are
        // hidden.
        waitFor { host.findViewById<TextView>(R.id.j4).text == "登录/注册" }
        assertFalse(app.login)
        assertFalse(host.findViewById<View>(R.id.u1).isShown || host.findViewById<View>(R.id.w1).isShown)
    }

    @Test
    fun aboutShowsItsLinkRowsOnlyInTheVariantsThatWireThem() {
        // Without "ReportVariant" the report row is hidden. With it the row shows and opens
        // UserReportActivity.
        assertFalse(Robolectric.buildActivity(AboutUsActivity::class.java).setup().get().findViewById<View>(R.id.tv_user_report).isShown)
        System.setProperty("appVariants", "ReportVariant")
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val report = about.findViewById<View>(R.id.tv_user_report)
        assertTrue(report.isShown)
        touch(report)
        assertEquals(UserReportActivity::class.java.name, shadowOf(about).nextStartedActivity.component?.className)
    }

    @Test
    fun aboutInGuestModeShowsTheDocumentRows() {
        System.setProperty("appVariants", "GuestMode")
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // Under "GuestMode", contactLayout shows and opens the page titled "用户协议".
        val agreement = about.findViewById<View>(R.id.contactLayout)
        assertTrue(agreement.isShown)
        touch(agreement)
        assertEquals("用户协议", shadowOf(about).nextStartedActivity.getStringExtra("title"))
    }
}
