package com.daltavio.fzsproductsdk.ui.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.config.UserSession
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.base.AppLifecycleCallback
import com.daltavio.fzsproductsdk.util.AppManager
import com.daltavio.fzsproductsdk.ui.widget.WordImageView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shopserver.ShopTestBase
import java.time.Duration

class LoginDialogTest : ShopTestBase() {

    private fun openDialog(): LoginDialogFragment {
        AppManager.getAppManager().init(app, AppLifecycleCallback().also { app.registerActivityLifecycleCallbacks(it) }) // as App does
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LoginDialogFragment.newInstance()
        dialog.show(host.supportFragmentManager, "login")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<CheckBox>(R.id.t).isChecked = true
        return dialog
    }

    private fun sendCode(dialog: LoginDialogFragment, phone: String) {
        dialog.requireView().findViewById<EditText>(R.id.M).setText(phone)
        dialog.requireView().findViewById<View>(R.id.c).performClick()
    }

    /** Taps the captcha's words in the given order of the server's points (view at twice the picture's size). */
    private fun tapWords(captcha: WordCaptchaDialog, order: List<Int>) {
        val words = captcha.requireView().findViewById<WordImageView>(R.id.S4)
        waitFor { words.visibility == View.VISIBLE }
        words.layout(0, 0, 620, 310)
        val points = JSONArray(server.lastCaptchaPoints())
        for (i in order) {
            val p = points.getJSONObject(i)
            val t = SystemClock.uptimeMillis()
            words.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.getInt("x") * 2f, p.getInt("y") * 2f, 0))
        }
    }

    @Test
    fun aCodeSentByTheDialogLogsIn() {
        val dialog = openDialog()
        sendCode(dialog, "13800000030")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        dialog.requireView().findViewById<EditText>(R.id.K).setText(server.smsCodeFor("13800000030"))
        dialog.requireView().findViewById<View>(R.id.h).performClick()
        waitFor { UserSession.getInstance().isLoggedIn && dialog.dialog == null }
        assertEquals("13800000030", UserSession.getInstance().userEntity!!.userBindMobile)
    }

    @Test
    fun aResendAsksForTheWordsInOrderAndAWrongOrderIsRefused() {
        val dialog = openDialog()
        sendCode(dialog, "13800000031")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        val first = server.smsCodeFor("13800000031")
        sendCode(dialog, "13800000031") // too soon: the server wants the captcha
        waitFor { dialog.childFragmentManager.findFragmentByTag("wordCaptchaDialog")?.view != null }
        val captcha = dialog.childFragmentManager.findFragmentByTag("wordCaptchaDialog") as WordCaptchaDialog
        val bottom = captcha.requireView().findViewById<TextView>(R.id.Y2)

        tapWords(captcha, listOf(2, 1, 0))
        waitFor { bottom.text.toString() == "验证失败" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)) // a new captcha comes
        waitFor { bottom.text.startsWith("请依此点击") }
        tapWords(captcha, listOf(0, 1, 2))
        waitFor { bottom.text.toString() == "验证成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)) // closes and resends with the result
        waitFor { server.smsCodeFor("13800000031") != first }
        assertTrue(captcha.dialog == null)
    }
}
