/*
 * Drives UserLoginActivity against the sign-in service, reading the codes it sent from
 * SignInService.sentCodes. The first test covers a refused ten-digit phone, a sent code, a wrong
 * code and then the right one. It then checks the login flag, the stored user, the shop session
 * and the name on the 我的 tab. The second test changes the phone field right after the login click
 * and checks that the stored and shop phones stay the one that logged in. waitFor and waitForToast
 * poll until the asynchronous results arrive.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.config.UserSession
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.repository.datastore.UserDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.SignInService

class UserLoginTest : AccountTestBase() {
    @Test
    fun shortPhoneAndWrongCodeAreRefusedTheSentCodeLogsIn() {
        val login = Robolectric.buildActivity(UserLoginActivity::class.java).setup().get()
        val phone = login.findViewById<EditText>(R.id.username)
        // Ten digits, one fewer than the numbers accepted below.
        phone.setText("1380000111")
        login.findViewById<View>(R.id.button).performClick()
        assertEquals("手机号无效！", ShadowToast.getTextOfLatestToast())
        // The short number is refused before any code is requested.
        assertTrue(SignInService.sentCodes.isEmpty())

        phone.setText("13800001111")
        login.findViewById<View>(R.id.button).performClick()
        waitForToast("验证码短信已发送！")
        // Any code but the sent one: 000000, or 111111 when 000000 happens to be the sent code.
        login.findViewById<EditText>(R.id.password).setText("000000".takeIf { it != SignInService.sentCodes["13800001111"] } ?: "111111")
        login.findViewById<View>(R.id.linearLayout).performClick()
        login.findViewById<View>(R.id.button2).performClick()
        waitForToast("验证码错误")

        login.findViewById<EditText>(R.id.password).setText(SignInService.sentCodes["13800001111"])
        login.findViewById<View>(R.id.button2).performClick()
        // A successful login finishes the screen; waitFor polls until it does.
        waitFor { login.isFinishing }
        assertTrue((RuntimeEnvironment.getApplication() as App).login)
        assertEquals("13800001111", runBlocking { GlobalContext.get().get<UserDataStore>().userInfoFlow().first()?.mobile })
        // The shop session of an earlier login may still be open until this one replaces it.
        waitFor { UserSession.getInstance().isLoggedIn && UserSession.getInstance().userEntity.valueObject.userInfo.user.getBGOperUserId() == "13800001111" }
        // The "我的" tab shows the signed-in user.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = FragmentTabTwo()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        // Expected to end in 1111, the last four digits of the phone that logged in.
        assertEquals("用户1111", mine.requireView().findViewById<TextView>(R.id.j4).text.toString())
    }

    @Test
    fun theLoggedInPhoneIsStoredWhenTheFieldChangesDuringTheRequest() {
        val login = Robolectric.buildActivity(UserLoginActivity::class.java).setup().get()
        val phone = login.findViewById<EditText>(R.id.username)
        phone.setText("13800004444")
        login.findViewById<View>(R.id.button).performClick()
        waitForToast("验证码短信已发送！")
        login.findViewById<EditText>(R.id.password).setText(SignInService.sentCodes["13800004444"])
        login.findViewById<View>(R.id.linearLayout).performClick()
        login.findViewById<View>(R.id.button2).performClick()
        // Changed right after the click, before the login has completed, so the stored phone must
        // come from the request and not from the field.
        phone.setText("13900009999")
        waitFor { login.isFinishing }
        assertEquals("13800004444", runBlocking { GlobalContext.get().get<UserDataStore>().userInfoFlow().first()?.mobile })
        // The shop session opens in the background with the phone that logged in.
        waitFor { UserSession.getInstance().isLoggedIn && UserSession.getInstance().userEntity.valueObject.userInfo.user.getBGOperUserId() == "13800004444" }
    }
}
