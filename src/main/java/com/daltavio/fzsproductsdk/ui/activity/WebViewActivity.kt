/*
 * Hosts an in-app browser page. The intent extras give the title, the start URL and a title flag,
 * and the WebView is then configured, wired up and loaded. All of this happens in initWebView,
 * which is called from initView; the other lifecycle hooks do nothing. The WebViewClient hands
 * payment, mail, phone and chat schemes to external apps and closes the screen on certain return
 * URLs. The back arrow steps through the WebView's history before closing the activity.
 */
package com.daltavio.fzsproductsdk.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.sdk.core.binding.WebViewBinding
import app.log.AppLogger
import app.presenter.PlainPresenter
import com.daltavio.fzsproductsdk.base.BaseBindingActivity

class WebViewActivity : BaseBindingActivity<Any?, PlainPresenter?, WebViewBinding>() {
    /**
     * The start URL; it keeps its initial value unless pushUrl holds a non-empty string.
     */
    private var mUrl: String? = ""
    private var isShowWebViewTitle = true
    /**
     * The title text; a null or empty title extra leaves the initial value in place.
     */
    private var mTitle: String? = ""
    override fun createPresenter(): PlainPresenter? {
        return PlainPresenter()
    }

    override fun initBinding(): WebViewBinding? {
        return WebViewBinding.inflate(layoutInflater)
    }

    override fun initListener() {}
    override fun initVariables() {}
    override fun initView() {
        initWebView()
    }

    override fun initData() {}
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // The `!!` throws if the activity was started without any extras, so callers must always
        // pass a bundle.
        val bundle = intent.extras!!
        if (bundle.containsKey("title")) {
            val title = bundle.getString("title")
            if (null != title && "" != title) {
                mTitle = title
            }
        }
        if (bundle.containsKey("pushUrl")) {
            val url = bundle.getString("pushUrl")
            if (null != url && "" != url) {
                mUrl = url
            }
            // Logs the raw extra even when it was null or empty and so was not stored.
            AppLogger.error(TAG, url)
        }
        if (bundle.containsKey("isShowTitle")) {
            // Falls back to true when the key exists but holds no boolean.
            isShowWebViewTitle = bundle.getBoolean("isShowTitle", true)
        }
        val webSettings = binding!!.provicaWebView.settings
        binding!!.titleBar.tvTitle.text = mTitle
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        // Every load skips the HTTP cache, so pages always come from the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.setSupportZoom(true)
        webSettings.defaultFontSize = 18
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.useWideViewPort = true
        // File access and cross-origin access from file URLs are turned off, and password saving
        // is disabled.
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.savePassword = false
        binding!!.provicaWebView.isHorizontalScrollBarEnabled = false
        binding!!.provicaWebView.isVerticalScrollBarEnabled = true
        binding!!.titleBar.ivBack.setOnClickListener {
            // Back first pops the WebView history, so a page reached through three links needs
            // three presses before the activity closes.
            if (binding!!.provicaWebView != null && binding!!.provicaWebView.canGoBack()) {
                binding!!.provicaWebView.goBack()
            } else {
                finish()
            }
        }
        binding!!.titleBar.ivBack.visibility = View.VISIBLE
        binding!!.titleBar.ivClose.setOnClickListener { finish() }

        // Except for the String overload of shouldOverrideUrlLoading, the overrides here only call
        // the base behaviour.
        binding!!.provicaWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            // The base request overload forwards to this String overload, so both routes reach the
            // scheme checks.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                AppLogger.error(TAG, url)
                // App schemes are handed to an installed app that can open them
                if (url.contains("weixin://") || url.startsWith("alipays://")
                    || url.startsWith("mailto:") || url.startsWith("tel:")
                    || url.startsWith("wtloginmqq:") || url.startsWith("mqqwpa:")
                ) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    // If no app can handle the scheme, the URL falls through to the checks below
                    // and to the default handling.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        return true
                    }
                }
                // Reaching the vendor root or an Alipay WAP return URL closes the screen, but the
                // method still returns the default result.
                if (url == "https://vendor.example/") {
                    finish()
                }
                if (url.contains("alipay.trade.wap.pay.return")) {
                    finish()
                }
                // The base result, false, lets the WebView load the URL itself.
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }
        }
        binding!!.provicaWebView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                return super.onJsAlert(view, url, message, result)
            }
        }
        // Returns false for every key, so keys such as Back keep their default handling by the
        // activity.
        binding!!.provicaWebView.setOnKeyListener { view: View?, keyCode: Int, event: KeyEvent? -> false }
        // Remote debugging of page content is enabled only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are accepted for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(binding!!.provicaWebView, true)
        // mUrl cannot be null here, since it starts non-null and is replaced only by non-empty
        // strings.
        binding!!.provicaWebView.loadUrl(mUrl!!)
    }

    companion object {
        private const val TAG = "WebViewActivity"
    }
}
