/*
 * A WebViewClient that keeps every navigation inside the same WebView, cancels loads that fail SSL
 * checks, and shrinks images to fit after each page finishes.
 */
package com.daltavio.fzsproductsdk.ui.activity

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

class VirtualProductWebViewClient : WebViewClient() {
    // Scales all images down to the page width.
    private fun imgReset(webView: WebView) {
        webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()")
    }

    override fun onPageFinished(webView: WebView, s: String) {
        super.onPageFinished(webView, s)
        // Runs after every page load, so images on each newly loaded page get their size limits.
        imgReset(webView)
    }

    override fun onPageStarted(webView: WebView, s: String, bitmap: Bitmap?) {
        super.onPageStarted(webView, s, bitmap)
    }

    override fun onReceivedError(webView: WebView, i: Int, description: String, failingUrl: String) {
        super.onReceivedError(webView, i, description, failingUrl)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        handler.cancel() // 拒绝证书校验失败的页面
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning true after loading the URL here keeps navigation in this WebView instead of
        // the default handling.
        view.loadUrl(url)
        return true
    }
}
