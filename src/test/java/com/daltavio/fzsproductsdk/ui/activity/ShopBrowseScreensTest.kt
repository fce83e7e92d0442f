package com.daltavio.fzsproductsdk.ui.activity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.UserSession
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.base.AppLifecycleCallback
import com.daltavio.fzsproductsdk.ui.fragment.LoginDialogFragment
import com.daltavio.fzsproductsdk.ui.fragment.WordCaptchaDialog
import com.daltavio.fzsproductsdk.ui.widget.WordImageView
import com.daltavio.fzsproductsdk.util.AppManager
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shopserver.ShopTestBase
import java.time.Duration

class ShopBrowseScreensTest : ShopTestBase() {

    @Test
    fun categoriesShowTheNavTreeAndAnItemOpensItsScreen() {
        val activity = Robolectric.buildActivity(CategoriesActivity::class.java).setup().get()
        val left = activity.findViewById<RecyclerView>(R.id.n2)
        val right = activity.findViewById<RecyclerView>(R.id.s2)
        waitFor { right.adapter!!.itemCount == 2 }
        assertEquals(2, left.adapter!!.itemCount)

        row(right, 0).findViewById<View>(R.id.L0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(FzsGoodsDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("P1001", opened.getStringExtra("productId"))
    }

    @Test
    fun aWebPageShowsItsTitleAndUrlAndBackGoesThroughHistoryThenCloses() {
        val url = server.baseUrl() + "page.html"
        val intent = Intent(app, WebViewActivity::class.java).putExtra("title", "活动").putExtra("pushUrl", url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("活动", activity.binding.titleBar.tvTitle.text.toString())
        assertEquals(url, shadowOf(activity.binding.provicaWebView).lastLoadedUrl)
        val web = shadowOf(activity.binding.provicaWebView)
        web.setCanGoBack(true)
        activity.binding.titleBar.ivBack.performClick()
        assertEquals(1, web.goBackInvocations)
        web.setCanGoBack(false)
        activity.binding.titleBar.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    private fun tap(view: WordImageView, points: List<Pair<Int, Int>>) {
        view.measure(View.MeasureSpec.makeMeasureSpec(310, View.MeasureSpec.EXACTLY), 0)
        view.layout(0, 0, 310, 155)
        for ((x, y) in points) {
            val now = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
        }
    }

    @Test
    fun loginThroughTheDialogWithTheWordCaptchaOnAResend() {
        val lifecycle = AppLifecycleCallback()
        app.registerActivityLifecycleCallbacks(lifecycle)
        AppManager.getAppManager().init(app, lifecycle)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val login = LoginDialogFragment.newInstance()
        login.show(host.supportFragmentManager, "login")
        shadowOf(Looper.getMainLooper()).idle()
        val view = login.requireView()
        view.findViewById<EditText>(R.id.M).setText("13800000021")
        view.findViewById<View>(R.id.t).performClick()
        view.findViewById<View>(R.id.c).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }

        // A second code within a minute: the server asks for the captcha.
        ShadowToast.reset()
        login.getMsmCode("13800000021")
        waitFor { login.childFragmentManager.findFragmentByTag("wordCaptchaDialog") != null }
        val captcha = login.childFragmentManager.findFragmentByTag("wordCaptchaDialog") as WordCaptchaDialog
        val words = captcha.requireView().findViewById<WordImageView>(R.id.S4)
        val status = captcha.requireView().findViewById<TextView>(R.id.Y2)
        waitFor { words.visibility == View.VISIBLE }
        val points = JsonParser.parseString(server.lastCaptchaPoints()).asJsonArray
            .map { it.asJsonObject["x"].asInt to it.asJsonObject["y"].asInt }

        tap(words, points.reversed())
        waitFor { status.text.toString() == "验证失败" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { words.visibility == View.VISIBLE }
        val again = JsonParser.parseString(server.lastCaptchaPoints()).asJsonArray
            .map { it.asJsonObject["x"].asInt to it.asJsonObject["y"].asInt }
        tap(words, again)
        waitFor { status.text.toString() == "验证成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }

        view.findViewById<EditText>(R.id.K).setText(server.smsCodeFor("13800000021"))
        view.findViewById<View>(R.id.h).performClick()
        waitFor { UserSession.getInstance().isLoggedIn }
        app.unregisterActivityLifecycleCallbacks(lifecycle)
    }

    @Test
    fun aVideoPlusChannelOpensWithItsTwoTabs() {
        val intent = Intent(app, VideoPlusActivity::class.java).putExtra("pageInstId", "video-plus")
        val activity = Robolectric.buildActivity(VideoPlusActivity::class.java, intent).setup().get()
        waitFor { activity.binding.tabLayout.tabCount == 2 }
        val pages = activity.binding.viewPager.adapter!!
        assertEquals(listOf("会员", "精选"), (0 until pages.count).map { pages.getPageTitle(it).toString() })
    }
}
