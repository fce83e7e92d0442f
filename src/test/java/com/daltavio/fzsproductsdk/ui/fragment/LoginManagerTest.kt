/*
 * Tests LoginManager's ways into and out of a session against the test server. These are
 * auto-login from an encrypted customer number, logout, the third-party and gateway-token logins,
 * a silent re-login, and reading a user from a token. Results are read from UserSession and, in
 * the first test, from UserLoginEvent posts collected on the default EventBus.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import app.api.ApiConfig
import app.config.UserSession
import com.daltavio.fzsproductsdk.event.UserLoginEvent
import com.daltavio.fzsproductsdk.util.AesUtilJava
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import androidx.appcompat.app.AppCompatActivity
import com.daltavio.fzsproductsdk.base.AppLifecycleCallback
import com.daltavio.fzsproductsdk.util.AppManager
import org.robolectric.Robolectric
import shopserver.ShopTestBase

class LoginManagerTest : ShopTestBase() {

    /**
     * Subscriber that keeps every UserLoginEvent in posting order, so the test can index the login
     * and logout events.
     */
    class LoginEvents {
        val events = mutableListOf<UserLoginEvent>()

        @Subscribe
        fun on(event: UserLoginEvent) {
            events.add(event)
        }
    }

    @Test
    fun autoLoginStartsTheSessionAndLogoutEndsIt() {
        val login = LoginEvents()
        EventBus.getDefault().register(login)
        // The customer number is a JSON object with custno and timestamp, encrypted with
        // ApiConfig's appSecret and appKey.
        val custNo = AesUtilJava.encrypt("{\"custno\":\"13800000000\",\"timestamp\":\"1\"}", ApiConfig.appSecret, ApiConfig.appKey)

        LoginManager.getInstance().autoLogin(custNo)
        waitFor { login.events.isNotEmpty() }
        // The first event is the login: it succeeds, its staffCode is the session's, and its BG
        // oper user id is the custno sent.
        val user = login.events[0].userInfo.valueObject.userInfo.user
        assertEquals(true, login.events[0].isSUC)
        assertEquals(user.staffCode, UserSession.getInstance().staffCode)
        assertEquals("13800000000", user.getBGOperUserId())

        // No wait precedes the checks, so userLogout ends the session and posts its second event
        // before returning; that event fails and has no user info.
        LoginManager.getInstance().userLogout()
        assertFalse(UserSession.getInstance().isLoggedIn)
        assertEquals(false, login.events[1].isSUC)
        assertNull(login.events[1].userInfo)
        EventBus.getDefault().unregister(login)
    }

    @Test
    fun gatewayLoginIsKeptForASilentReLoginAndATokenReadsItsUser() {
        // AppManager is initialised with a registered lifecycle callback before the host activity
        // is built.
        AppManager.getAppManager().init(app, AppLifecycleCallback().also { app.registerActivityLifecycleCallbacks(it) })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = LoginManager.getInstance()
        manager.thirdLogin(host, host.supportFragmentManager)
        waitFor { UserSession.getInstance().isLoggedIn }
        manager.showLoading()
        // After showLoading, authLogin takes a gateway token and device id; the session then gains
        // a reAuthToken.
        manager.authLogin("GATEWAY-TOKEN", "device-1")
        waitFor { UserSession.getInstance().userEntity!!.valueObject.reAuthToken != null }
        val user = UserSession.getInstance().userEntity!!.valueObject.userInfo.user

        // After a logout, go2login must log back in as the same staff member, so the gateway login
        // was kept.
        UserSession.getInstance().logout()
        manager.go2login()
        waitFor { UserSession.getInstance().isLoggedIn }
        assertEquals(user.staffCode, UserSession.getInstance().userEntity!!.valueObject.userInfo.user.staffCode)

        // The token is read before the second logout. getUserInfo with it restores a session for
        // the same fOperUserId.
        val token = UserSession.getInstance().userEntity!!.valueObject.authToken
        UserSession.getInstance().logout()
        manager.getUserInfo(token)
        waitFor { UserSession.getInstance().isLoggedIn }
        assertEquals(user.fOperUserId, UserSession.getInstance().userEntity!!.valueObject.userInfo.user.fOperUserId)
    }
}
