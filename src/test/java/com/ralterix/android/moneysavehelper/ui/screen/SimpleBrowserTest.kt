/*
 * Opens SimpleBrowserActivity through its start helper, called from a plain host activity, then
 * builds the browser from the intent that call started. It checks that the one WebView in the
 * container loads the given URL. It also checks that the loading view, visible at first, is gone
 * once the page is reported finished.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.ui.SimpleBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleBrowserTest {
    @Test
    fun opensTheLocalPageAndHidesLoadingWhenItHasLoaded() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val url = "http://127.0.0.1:8080/service.html"
        SimpleBrowserActivity.start(host, url, "用户协议")
        val intent: Intent = shadowOf(host).nextStartedActivity
        val browser = Robolectric.buildActivity(SimpleBrowserActivity::class.java, intent).setup().get()

        val container = browser.findViewById<android.view.ViewGroup>(R.id.web_view_container)
        // Only direct children of the container are searched; single() fails when there is no
        // WebView or more than one.
        val webView = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<WebView>().single()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        val loading = browser.findViewById<View>(R.id.loading_view)
        assertEquals(View.VISIBLE, loading.visibility)
        // The shadow WebView loads no page, so the finish callback is called by hand on the client
        // the activity installed.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertEquals(View.GONE, loading.visibility)
    }
}
