/*
 * Displays a web page in a WebView, with the header title and the URL taken from the intent extras
 * "title" and "url". onCreate reads both extras before inflating the layout, then calls
 * initWebView. initWebView sets the header, installs a client that toggles the loading view,
 * configures the settings and finally loads urlStr.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.moneysavehelper.databinding.ActivityProtocolsBinding
import com.ralterix.android.moneysavehelper.ui.BaseActivity

class ProtocolActivity : BaseActivity() {

    private var title: String = ""
    private lateinit var urlStr: String

    private lateinit var binding: ActivityProtocolsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.initStatusBar(this)
        // toString() on a missing extra gives the text "null", so the title and URL become that
        // literal string instead of staying empty.
        title = intent.getStringExtra("title").toString()
        urlStr = intent.getStringExtra("url").toString()
        binding = ActivityProtocolsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWebView()
    }

    private fun initWebView() {
        binding.screenHeader.titleText.text = title
        binding.screenHeader.backButton.setOnClickListener {
            finish()
        }

        binding.targetView.webViewClient = object :WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The loading view stays visible from layout inflation until the first page
                // finishes.
                binding.loadingView.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Error callbacks also hide the indicator, so a failed load does not leave it
                // showing.
                binding.loadingView.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives the string "null". Followed links are loaded into this same
                // WebView, and the indicator is shown again until onPageFinished hides it.
                val url = request?.url.toString()
                view?.loadUrl(url)
                binding.loadingView.visibility = View.VISIBLE
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        binding.targetView.webChromeClient =
            TitleWebChromeClient()
        val webSettings = binding.targetView.settings
        // Overview mode zooms out to fit the content width. SINGLE_COLUMN narrows the layout to
        // the screen, and zoom is disabled, so pages stay at one fixed scale.
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(false)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        binding.targetView.loadUrl(urlStr)
    }

    /**
     * Only defers to the default behaviour, so the header keeps the intent title rather than the
     * page title.
     */
    private class TitleWebChromeClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

    }
}
