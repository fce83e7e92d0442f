/*
 * Runs the real App against a sign-in server and a shop server, both on free loopback ports and
 * both new for each test instance. Before each test, the Koin property "shopBaseUrl" is pointed at
 * the sign-in server, which also serves the extra-info routes, and ApiConfig.baseUrl at the shop
 * server. After each test both servers stop and Koin is stopped, so the next test's App can start
 * it again. waitFor and logIn let subclasses drive screens whose work finishes off the main
 * thread.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.os.Looper
import android.widget.EditText
import app.api.ApiConfig
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.ExtraInfoService
import server.SignInService
import shopserver.ShopServer

/** The app (App starts Koin) against the sign-in and shop stand-ins on free loopback ports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
abstract class AccountTestBase {
    /**
     * ExtraInfoService shares this server, so its routes answer at the address given as
     * shopBaseUrl.
     */
    private val signIn = SignInService.start(0).also { ExtraInfoService.register(it) }
    private val shop = ShopServer.start(0)

    @Before
    fun pointAtServers() {
        GlobalContext.get().setProperty("shopBaseUrl", "http://127.0.0.1:${signIn.address.port}/")
        ApiConfig.baseUrl = shop.baseUrl()
    }

    @After
    fun stopServers() {
        signIn.stop(0)
        shop.stop()
        stopKoin()
    }

    /**
     * The condition is checked first, so one already true returns at once. Otherwise each pass
     * runs pending main-looper tasks and sleeps 5 ms, and the test fails once millis have passed.
     */
    fun waitFor(millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    /** Logs in through the login screen with the code the stand-in sent. */
    fun logIn(mobile: String): UserLoginActivity {
        val login = Robolectric.buildActivity(UserLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.username).setText(mobile)
        login.findViewById<android.view.View>(R.id.button).performClick()
        // The send-code request completes when this toast shows. Only then has the server recorded
        // a code for the mobile.
        waitForToast("验证码短信已发送！")
        // The code is read from the one the sign-in server stored for this mobile.
        login.findViewById<EditText>(R.id.password).setText(SignInService.sentCodes[mobile])
        login.findViewById<android.view.View>(R.id.linearLayout).performClick()
        login.findViewById<android.view.View>(R.id.button2).performClick()
        // The login screen finishes itself after a successful login.
        waitFor { login.isFinishing }
        return login
    }
}
