/*
 * Shows one web page in an in-app browser screen, given a URL and an optional title in the intent
 * extras. onCreate reads the extras, builds the web view with a page client and a chrome client,
 * loads the URL and shows a loading view. Page start, progress and finish events become messages
 * for ProgressHandler, which animates the progress bar on the main looper: action 1 animates to a
 * target value and action 2 resets and hides the bar. A title passed in stays fixed; without one,
 * the page's own title is used.
 */
package com.ralterix.android.moneysavehelper.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.ActivitySimpleBrowserBinding
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setVisible
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import com.ralterix.android.moneysavehelper.views.BrowserWebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient

class SimpleBrowserActivity : BaseActivity() {
    companion object {
        /**
         * The "url" and "title" keys must match the ones onCreate reads; a null title lets the
         * page supply one.
         */
        fun start(context: Context, url: String, title: String?) {
            context.startActivity(Intent(context, SimpleBrowserActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            })
        }
    }

    private lateinit var binding: ActivitySimpleBrowserBinding

    private lateinit var webView: BrowserWebView

    /**
     * Once this is non-empty, PageClient stops copying page titles into the bar, so a title passed
     * in or the first page title received stays.
     */
    private var pageTitle: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setup(this)
        binding = ActivitySimpleBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing url becomes empty, so nothing loads, yet the loading view below is still shown
        // and only a finished page hides it.
        val url = intent.getStringExtra("url") ?: ""
        pageTitle = intent.getStringExtra("title")
        applyTitle(pageTitle)
        // Must run before loadUrl, because it creates webView and the progressHandler that page
        // callbacks send to.
        initView()
        if (url.isNotEmpty()) {
            webView.loadUrl(url)
        }
        showLoading()
    }

    private fun initView() {
        progressHandler = ProgressHandler(binding.progressBar)
        webView = BrowserWebView(this).apply {
            webChromeClient = ChromeClient()
            webViewClient = PageClient()
            requestFocus(View.FOCUS_DOWN);
        }

        binding.webViewContainer.addWebView(webView, false)
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // In simple mode the layout's x2 view also closes the screen; findViewById may return
        // null, and then the listener is not set.
        if (AppModeHelper.isSimpleMode()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
            val backView: View? = binding.root.findViewById(R.id.x2)
            backView?.setOnClickListener {
                finish()
            }
        }
    }

    private fun showLoading() {
        binding.loadingView.setVisible()
    }

    private fun hideLoading() {
        binding.loadingView.setGone()
    }

    override fun onDestroy() {
        // The isInitialized checks skip cleanup for fields that were never assigned; removing
        // messages stops a queued hide from touching the bar after destruction.
        if (::progressHandler.isInitialized) {
            progressHandler.removeCallbacksAndMessages(null)
        }
        if (::webView.isInitialized) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        super.onDestroy()
    }

    private inner class PageClient : QMUIWebViewClient(false, true) {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (pageTitle.isNullOrEmpty()) {
                applyTitle(view?.title)
            }
            // A 500 ms animation to 30 starts only while the bar is at 0, so a page start in the
            // middle of a load does not move the bar back.
            if (binding.progressBar.progress == 0) {
                sendProgress(1, 30, 500)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideLoading()
            // Action 2 ignores arg1 and arg2, so the bar is reset and hidden at once and the 100
            // has no effect.
            sendProgress(2, 100, 0)
            if (pageTitle.isNullOrEmpty()) {
                applyTitle(view?.title)
            }
        }

    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            // Full-screen custom views are rejected by reporting them hidden straight away.
            callback?.onCustomViewHidden()
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Only forward progress is animated: with the bar at 30, a report of 10 is ignored and
            // 45 animates from 30 to 45 over 100 ms.
            if (newProgress > binding.progressBar.progress) {
                sendProgress(1, newProgress, 100)
            }
        }
    }

    private lateinit var progressHandler: ProgressHandler

    /**
     * The action goes in what, the target value in arg1 and the duration in milliseconds in arg2;
     * Message.obtain(progressHandler) makes the handler the target.
     */
    private fun sendProgress(action: Int, progress: Int, duration: Int) {
        val msg = Message.obtain(progressHandler)
        msg.what = action
        msg.arg1 = progress
        msg.arg2 = duration
        progressHandler.sendMessage(msg)
    }


    /**
     * Uses the main looper by default, and only handleMessage changes the bar.
     */
    class ProgressHandler(val bar: ProgressBar, looper: Looper = Looper.getMainLooper()):Handler(looper) {

        /**
         * Last requested target and duration; action 2 sets both back to 0.
         */
        var progress = 0

        var duration = 0

        private var animator: ObjectAnimator? = null

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    progress = msg.arg1
                    duration = msg.arg2
                    bar.visibility = View.VISIBLE
                    // Any running animation is cancelled so that two animators never drive the bar
                    // at once; the new one with a single value starts from the bar's current
                    // progress.
                    animator?.let {
                        if (it.isRunning) {
                            it.cancel()
                        }
                    }
                    animator = ObjectAnimator.ofInt(bar, "progress", progress)
                    animator!!.duration = duration.toLong()
                    animator!!.addListener(object: Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Hide the bar shortly after the page has fully loaded
                            if (bar.progress == 100) {
                                sendEmptyMessageDelayed(2, 500L)
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                    animator!!.start()
                }
                2 -> {
                    progress = 0
                    duration = 0
                    bar.progress = 0
                    bar.visibility = View.GONE

                    animator?.let {
                        if (it.isRunning) {
                            it.cancel()
                        }
                    }
                    // The old animator is replaced by an unstarted one with no listeners, so the
                    // next action 1 finds nothing running to cancel.
                    animator = ObjectAnimator.ofInt(bar, "progress", progress)
                    animator!!.duration = 0
                    animator!!.removeAllListeners()
                }
            }
        }

    }

    private fun applyTitle(s: String?) {
        // A null or empty title leaves the current title unchanged; a non-empty one is stored, and
        // this stops later page titles from replacing it.
        s ?: return
        if (s.isEmpty()) {
            return
        }
        pageTitle = s
        binding.topBar.setTitle(s)
        if (AppModeHelper.isSimpleMode()) {
            val titleView: TextView? = binding.root.findViewById(R.id.a4)
            titleView?.text = s
        }
    }
}
