/*
 * Checks that UserReportActivity refuses empty feedback with a toast and stays open. It also
 * checks that typed feedback is capped at 200 characters, and that the screen thanks the user and
 * finishes once text is submitted.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralterix.android.moneysavehelper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserReportTest {
    @Test
    fun emptyFeedbackIsRefusedLongFeedbackIsCutAndSent() {
        val report = Robolectric.buildActivity(UserReportActivity::class.java).setup().get()
        val submit = report.findViewById<View>(R.id.L)
        submit.performClick()
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast())
        assertFalse(report.isFinishing)

        // 250 characters go in, but the counter shows 200/200, so the field keeps only 200.
        report.findViewById<EditText>(R.id.i0).setText("太".repeat(250))
        assertEquals("200/200", report.findViewById<TextView>(R.id.K3).text.toString())
        submit.performClick()
        assertEquals("感谢您的宝贵意见！", ShadowToast.getTextOfLatestToast())
        assertTrue(report.isFinishing)
    }
}
