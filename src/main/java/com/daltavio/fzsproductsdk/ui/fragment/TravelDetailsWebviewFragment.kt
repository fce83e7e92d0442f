/*
 * Displays an HTML product description, passed in through fragment arguments, inside a WebView,
 * and uses a status layout for the loading, empty and error states. initVariables reads the
 * arguments into html, mPageType and mProductId. initView sets up the WebView and picks its side
 * margins from the page type, then initData wraps the HTML in a styled document and loads it. When
 * the page finishes, the client resizes images and asks the page for its height through the
 * JavaScript bridge, and setWebViewHeight turns that height into pixels for the view. The chrome
 * client shows the WebView the first time progress reaches 100, and a load error switches to the
 * empty state.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import app.binding.TravelDetailsBinding
import app.presenter.PlainPresenter
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.AutoRelativeLayout
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.base.BaseBindingFragment

/**
 * 描述：商品详情异地购fragment
 */
class TravelDetailsWebviewFragment() : BaseBindingFragment<Any, PlainPresenter, TravelDetailsBinding>() {

    /*page type*/
    private var mPageType: String? = PAGE_TYPE_DETAILS

    /*html data*/
    private var html: String? = ""

    /*webview needinit*/
    private var isNeedInit = true

    /*productId */
    private var mProductId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun reLoadData() {
    }

    override fun initListener() {
        // Retry simply reruns initData with the same html; the retry view is only made visible by
        // showNetworkError.
        binding?.statusLayout?.retryView?.setOnClickListener {
            initData()
        }
    }


    override fun createPresenter(): PlainPresenter {
        return PlainPresenter()
    }

    /**
     * The view is inflated from the fragment's own layoutInflater; neither parameter is used.
     */
    override fun initBinding(inflater: LayoutInflater, root: ViewGroup?): TravelDetailsBinding {
        return TravelDetailsBinding.inflate(layoutInflater)
    }

    /**
     * description ： 初始化数据
     */
    override fun initVariables() {
        // Each field keeps its default when its key is missing, so a missing page type still means
        // PAGE_TYPE_DETAILS; initView and initData depend on these values being read first.
        arguments?.run {
            if (containsKey(DATATAG)) {
                html = getString(DATATAG)
            }
            if (containsKey(PAGE_TYPE)) {
                mPageType = getString(PAGE_TYPE)
            }
            if (containsKey(PRODUCT_ID)) {
                mProductId = getString(PRODUCT_ID)
            }
        }

    }

    /**
     * description ：初始化控件信息
     */
    override fun initView(view: View) {
        binding?.statusLayout?.loadingView?.setBackgroundResource(R.drawable.loading_background)
        // The binding is asserted non-null here, so this method throws if the view binding has not
        // been created yet.
        binding?.goodsWebView!!.settings.apply {
            allowFileAccess = true
            setSavePassword(false)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true
            setSupportMultipleWindows(false)
            //加载Web的时候自适应屏幕大小
            loadWithOverviewMode = true
            //设置启用访问手机上的缓存
            setAppCacheEnabled(true)
            //设置执行JS脚本
            javaScriptEnabled = true
            //设置编码格式
            defaultTextEncodingName = "utf-8"
            //启用地理定位
            setGeolocationEnabled(true)
            //设置缓存容量上限
            setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
            //开启DOM存储
            setDomStorageEnabled(true)
        }
        binding?.goodsWebView?.setWebViewClient(mWebViewClient)
        binding?.goodsWebView?.setWebChromeClient(WebChromeClient())
        // The page reports its height through window.android.setWebViewHeight.
        binding?.goodsWebView?.addJavascriptInterface(this, "android")
        // The cast assumes the WebView's parent is an AutoRelativeLayout; any other parent makes
        // it throw ClassCastException.
        val mLayoutParams = binding?.goodsWebView?.getLayoutParams() as AutoRelativeLayout.LayoutParams
        // Detail pages get a margin of 10 on each side, and every other page type, including
        // PAGE_TYPE_SERVICE, gets 55; both are scaled by AutoUtils.getPercentWidthSize.
        if (PAGE_TYPE_DETAILS == mPageType) {
            mLayoutParams.leftMargin = AutoUtils.getPercentWidthSize(10);
            mLayoutParams.rightMargin = AutoUtils.getPercentWidthSize(10);
        } else {
            mLayoutParams.leftMargin = AutoUtils.getPercentWidthSize(55);
            mLayoutParams.rightMargin = AutoUtils.getPercentWidthSize(55);
        }
        binding?.goodsWebView?.setLayoutParams(mLayoutParams)
    }

    /**
     * 加载数据
     */
    override fun initData() {

        // Null and empty html both show the empty state, but whitespace-only html is still loaded.
        if (html == null || html == "") {
            showNOData()
        } else {
            showProgress()
            // With a null base URL, relative links and images in the HTML have nothing to resolve
            // against.
            binding?.goodsWebView?.loadDataWithBaseURL(null, getHtmlData(html!!), "text/html", "UTF-8", null)
        }

    }


    private fun getHtmlData(bodyHTML: String): String {
        // The viewport stops user scaling, and the style forces every img to 100% width with auto
        // height, so wide images fit the column.
        val head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " + "initial-scale=1.0, user-scalable=no\"> " + "<style>html{padding:0px;} " + "body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px}" + " p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} " + "img{padding:0px,margin:0px;width:100%!important;height:auto!important;}" + "</style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    private val mWebViewClient = object : WebViewClient() {

        // 获取webview上的连接
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every link is loaded inside this same WebView rather than handed to another app, and
            // returning true tells WebView the load has been handled.
            view.loadUrl(url)
            return true
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // 证书校验失败时不继续加载
            handler.cancel()
        }

        // Runs after load as a second pass and caps each image's maxWidth at 100%, which also
        // covers images whose inline styles override the stylesheet.
        private fun imgReset(webView: WebView) {
            webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++)  " + "{" + "var img = objs[i];       " + "img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()")
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            imgReset(view)
            // This needs the bridge named "android" that initView registers; the height arrives in
            // CSS pixels as a string.
            view.loadUrl("javascript:window.android.setWebViewHeight(String(document.body.offsetHeight))")
        }

        // This is the older onReceivedError overload with error code and URL; any error it reports
        // replaces the page with the empty state.
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            showNOData()
        }
    }


    /**
     * 页面加载完成后由js通过window.android调用，传回页面高度并据此设置webview的高度
     */
    @JavascriptInterface
    fun setWebViewHeight(mheight: String) {
        // Decimal heights are cut down to the integer part. For "812.5", splitting on "." gives
        // "812"; at density 2.0 that is 1624 + 5 = 1629 px.
        var height = mheight
        try {
            // An empty string splits to an array with no elements, so the [0] throws, and like a
            // NumberFormatException it is caught below and the height stays as it was.
            height = height.split(Regex("[.]"), 0).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            //将高度返回，同时做兼容处理
            val lastheight = Integer.parseInt(height)
            // JavaScript interface methods run on a WebView background thread, so the layout
            // change is posted to the view's UI thread.
            binding?.goodsWebView?.post {
                val params1: RelativeLayout.LayoutParams = binding?.goodsWebView?.getLayoutParams() as AutoRelativeLayout.LayoutParams
                // The extra 5 px is a small margin added on top of the converted height.
                params1.height = (lastheight * requireContext().resources.displayMetrics.density).toInt() + 5
                binding?.goodsWebView?.setLayoutParams(params1)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class WebChromeClient : android.webkit.WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // isNeedInit means showContent runs only the first time progress reaches 100; later
            // loads, including retries, do not call it again.
            if (newProgress == 100 && isNeedInit) {
                isNeedInit = false
                this@TravelDetailsWebviewFragment.showContent()
            }
            super.onProgressChanged(view, newProgress)
        }
    }


    /**
     * This hides only the placeholder view; the loading view and empty view are left as they are.
     */
    fun showContent() {
        binding?.statusLayout?.placeholderView?.visibility = View.GONE
        binding?.goodsWebView?.visibility = View.VISIBLE
    }


    /**
     * 显示无数据状态
     */
    fun showNOData() {
        // The empty state hides the retry view, so the user cannot reload from here.
        binding?.statusLayout?.loadingView?.visibility = View.GONE
        binding?.statusLayout?.emptyView?.run {
            this.visibility = View.VISIBLE
            binding?.statusLayout?.statusImage?.setImageResource(R.mipmap.ic_status_empty)
            binding?.statusLayout?.statusText?.setText("暂无数据！")
            binding?.statusLayout?.retryView?.visibility = View.GONE
            binding?.statusLayout?.statusSubText?.visibility = View.GONE
        }
        binding?.goodsWebView?.run { this.visibility = View.GONE }
    }

    /**
     * 显示网络错误状态
     */
    fun showNetworkError() {
        // The network error state is the only one that shows the retry view wired up in
        // initListener.
        binding?.statusLayout?.loadingView?.visibility = View.GONE
        binding?.statusLayout?.emptyView?.run {
            this.visibility = View.VISIBLE
            binding?.statusLayout?.statusImage?.setImageResource(R.mipmap.ic_status_network_error)
            binding?.statusLayout?.statusText?.text = getString(R.string.network_error_title)
            binding?.statusLayout?.statusSubText?.text = getString(R.string.network_error_hint)
            binding?.statusLayout?.retryView?.visibility = View.VISIBLE
        }
        binding?.goodsWebView?.run { this.visibility = View.GONE }
    }

    /**
     * 显示普通错误状态
     */
    fun showNomalError() {
        // The retry view and sub-text visibility are not changed here, so they stay as the
        // previous state left them.
        binding?.statusLayout?.loadingView?.visibility = View.GONE
        binding?.statusLayout?.emptyView?.run {
            this.visibility = View.VISIBLE
            binding?.statusLayout?.statusImage?.setImageResource(R.mipmap.ic_status_empty)
            binding?.statusLayout?.statusText?.text = getString(R.string.normal_error_title)
            binding?.statusLayout?.statusSubText?.text = getString(R.string.normal_error_hint)
        }
        binding?.goodsWebView?.run { this.visibility = View.GONE }
    }


    /**
     * 显示加载进度
     */
    fun showProgress() {
        // The WebView is hidden while loading, and only the WebChromeClient's showContent makes it
        // visible again.
        binding?.statusLayout?.loadingView?.visibility = View.VISIBLE
        binding?.statusLayout?.emptyView?.visibility = View.GONE
        binding?.goodsWebView?.visibility = View.GONE
    }

    companion object {
        const val DATATAG = "DATATAG"

        const val PAGE_TYPE = "pageType"
        const val PAGE_TYPE_DETAILS = "details"
        const val PAGE_TYPE_SERVICE = "service"

        const val PRODUCT_ID = "productId"

        /**
         * The HTML is stored with putSerializable. Because the value is a String, getString in
         * initVariables reads it back. Null values are stored as well, so null html leads to the
         * empty state.
         */
        fun newInstance(data: String?, pageType: String?, productId: String?): TravelDetailsWebviewFragment {
            val args = Bundle()
            args.putSerializable(DATATAG, data)
            args.putString(PAGE_TYPE, pageType)
            args.putString(PRODUCT_ID, productId)
            val fragment = TravelDetailsWebviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
