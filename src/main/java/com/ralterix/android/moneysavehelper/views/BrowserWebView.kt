package com.ralterix.android.moneysavehelper.views

import android.annotation.SuppressLint
import android.content.Context
import com.qmuiteam.qmui.widget.webview.QMUIWebView

/** The in-app browser's web view: pages run their scripts and keep their local storage. */
@SuppressLint("SetJavaScriptEnabled")
class BrowserWebView(context: Context) : QMUIWebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
