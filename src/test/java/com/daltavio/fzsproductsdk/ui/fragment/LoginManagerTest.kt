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
import shopserver.ShopTestBase

class LoginManagerTest : ShopTestBase() {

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
        val custNo = AesUtilJava.encrypt("{\"custno\":\"13800000000\",\"timestamp\":\"1\"}", ApiConfig.appSecret, ApiConfig.appKey)

        LoginManager.getInstance().autoLogin(custNo)
        waitFor { login.events.isNotEmpty() }
        val user = login.events[0].userInfo.valueObject.userInfo.user
        assertEquals(true, login.events[0].isSUC)
        assertEquals(user.staffCode, UserSession.getInstance().staffCode2)
        assertEquals("13800000000", user.getBGOperUserId())

        LoginManager.getInstance().userLogout()
        assertFalse(UserSession.getInstance().isLoggedIn)
        assertEquals(false, login.events[1].isSUC)
        assertNull(login.events[1].userInfo)
        EventBus.getDefault().unregister(login)
    }
}
