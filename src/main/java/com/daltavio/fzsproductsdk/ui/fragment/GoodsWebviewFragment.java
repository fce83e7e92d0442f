/*
 * Shows a goods description, given as an HTML body fragment, inside a web view, with panels for
 * loading, no data and errors. The fragment text arrives in the arguments under DATATAG, is copied
 * into html by initVariables, and loadData wraps it into a full page with viewport and style rules
 * before loading it from the string. The web view client switches panels: a finished page shows
 * the content unless an error was reported first, tracked by loadFailed, which loadData resets.
 * reLoad only replaces the stored text; it shows once loadData runs again.
 */
package com.daltavio.fzsproductsdk.ui.fragment;

import app.log.AppLogger;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.base.BaseFragmentJava;
import com.daltavio.fzsproductsdk.base.BasePresenter;
import com.daltavio.fzsproductsdk.ui.widget.NoScrollWebView;

import java.util.concurrent.ExecutionException;

public class GoodsWebviewFragment extends BaseFragmentJava {

    /**
     * Empty by default, so without a DATATAG argument loadData shows the no-data panel.
     */
    private String html="";
    /**
     * Set by onReceivedError and cleared at the start of each loadData, so onPageFinished does not
     * reveal a page that failed.
     */
    private boolean loadFailed;
    public static final String DATATAG="DATATAG";


    /**
     * The body is inserted unescaped; the style forces every image to full width with auto height
     * and sets paragraphs to 13px with tight margins.
     */
    private static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:0px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;width:100%!important;height:auto!important;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    public static GoodsWebviewFragment newInstance(String html) {
        Bundle args = new Bundle();
        // A String is Serializable, so the value stored here comes back through getString in
        // initVariables.
        args.putSerializable(DATATAG,html);
        GoodsWebviewFragment fragment = new GoodsWebviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int createViewLayoutId() {
        return R.layout.q;
    }

    @Override
    public void initVariables() {
        Bundle arguments = getArguments();
        // If the key is missing html stays ""; if the stored value is null html becomes null, and
        // loadData treats both as no data.
        if(arguments!=null &&arguments.containsKey(DATATAG)){
            html=arguments.getString(DATATAG);
        }
    }

    @Override
    public void initViews(View view) {
        vProgressAndEmpty = view.findViewById(R.id.k1);
        vProgress = view.findViewById(R.id.w1);
        vError = view.findViewById(R.id.N);
        iv_progress_warning = view.findViewById(R.id.S0);
        tv_empty = view.findViewById(R.id.w4);
        tv_extra_tips = view.findViewById(R.id.x4);
        tv_check_network = view.findViewById(R.id.s4);
        btnRetry = view.findViewById(R.id.k);

        goodsWebView = view.findViewById(R.id.T);

        vProgressAndEmpty.setBackgroundResource(R.drawable.i);
        WebSettings webSettings = goodsWebView.getSettings();
        webSettings.setAllowFileAccess(true);//是否允许访问文件资源
        webSettings.setSavePassword(false);//是否保存密码
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);//是否支持缩放
        webSettings.setBuiltInZoomControls(false);//是否内置缩放控件
        webSettings.setUseWideViewPort(true);//是否自适应手机HTML 页面,如果是一显示成网页不一样
        webSettings.setSupportMultipleWindows(false);//是否支持多窗口
        webSettings.setLoadWithOverviewMode(true);
        // With the max size at Long.MAX_VALUE the app cache has no practical size limit.
        webSettings.setAppCacheEnabled(true);//开启H5(APPcache)缓存功能
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        goodsWebView.setWebViewClient(mWebViewClient);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry simply reruns loadData, which again shows the no-data panel if html is
                // still empty.
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // Returns before touching loadFailed or the progress panel, so an empty description never
        // starts a load.
        if(html==null||"".equals(html)){showNOData();return;}
        // Reset before loading so an error from an earlier attempt does not keep the new page
        // hidden.
        loadFailed=false;
       showProgress();
        // The page comes from the string, not the network, with a null base URL and UTF-8 to match
        // the charset given.
        goodsWebView.loadDataWithBaseURL(null, getHtmlData(html), "text/html", "UTF-8", null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Created with the fragment itself, so it already exists when initViews attaches it.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinished can still fire after a reported error; the flag keeps the no-data
            // panel in place then.
            if (!loadFailed) {
                showContent();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            AppLogger.error("topic",new Object[]{"errorCode:" + errorCode + "----description:" + description + "--failingUrl:" + failingUrl});
            loadFailed=true;
            showNOData();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load of the resource whose certificate check failed.
            handler.cancel();
        }

    };
    /**
     * Assigned in initViews and null before it, which is why each show method checks for null.
     */
    public View vProgressAndEmpty;
    public View vProgress;
    public ImageView iv_progress_warning;
    public TextView tv_empty;
    public TextView tv_extra_tips;
    public TextView tv_check_network;
    public Button btnRetry;
    public View vError;
    public NoScrollWebView goodsWebView;

    /**
     * Hides the error panel and the web view so only the spinner is seen during a load.
     */
    public void showProgress() {
        if (vProgressAndEmpty != null) {
            vProgressAndEmpty.setVisibility(View.VISIBLE);
        }
        if (vProgress != null) {
            vProgress.setVisibility(View.VISIBLE);
        }
        if (vError != null) {
            vError.setVisibility(View.GONE);
        }
        if (goodsWebView != null) {
            goodsWebView.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding the shared container also hides the spinner and error panel, so they need no separate
     * change.
     */
    public void showContent() {
        if (vProgressAndEmpty != null) {
            vProgressAndEmpty.setVisibility(View.GONE);
        }
        if (goodsWebView != null) {
            goodsWebView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves vProgressAndEmpty unchanged, so the error panel appears only if that container is
     * already visible.
     */
    public void showNomalError() {
        if (vProgress != null) {
            vProgress.setVisibility(View.GONE);
        }
        if (vError != null) {
            vError.setVisibility(View.VISIBLE);
            // iv_progress_warning and tv_empty are set only when vError exists, on the basis that
            // all three come from the same layout.
            iv_progress_warning.setImageResource(R.mipmap.b);
            tv_empty.setText(getString(R.string.c));

            tv_extra_tips.setText(getString(R.string.d));
        }
        if (goodsWebView != null) {
            goodsWebView.setVisibility(View.GONE);
        }
    }

    /**
     * The error-panel changes run only when vError is set. The panel's container comes back, as a
     * load error can follow showContent, which hid it.
     */
    public void showNOData() {
        if (vProgressAndEmpty != null) {
            vProgressAndEmpty.setVisibility(View.VISIBLE);
        }
        if (vProgress != null) {
            vProgress.setVisibility(View.GONE);
        }
        if (vError != null) {
            vError.setVisibility(View.VISIBLE);
            iv_progress_warning.setImageResource(R.mipmap.b);
            tv_empty.setText("暂无数据！");
            btnRetry.setVisibility(View.GONE);
            tv_extra_tips.setVisibility(View.GONE);
        }
        if (goodsWebView != null) {
            goodsWebView.setVisibility(View.GONE);
        }
    }

    /**
     * Like showNomalError it leaves vProgressAndEmpty alone, but also brings back the retry button
     * that showNOData hides.
     */
    public void showNetworkError() {
        if (vProgress != null) {
            vProgress.setVisibility(View.GONE);
        }
        if (vError != null) {
            vError.setVisibility(View.VISIBLE);
            iv_progress_warning.setImageResource(R.mipmap.a);
            tv_empty.setText(getString(R.string.h));
            tv_extra_tips.setText(getString(R.string.i));
            btnRetry.setVisibility(View.VISIBLE);
        }
        if (goodsWebView != null) {
            goodsWebView.setVisibility(View.GONE);
        }
    }

    /*
    将图片URL或Base64数据转换为Bitmap
     */
    public Bitmap webData2bitmap(String data) {
        Bitmap bitmap = null;
        try {
            // A valid URL goes through Glide; Integer.MIN_VALUE for both sizes asks for the
            // original image size, and get() blocks until the load ends.
            if (URLUtil.isValidUrl(data)) {
                // Read from url
                bitmap = Glide.with(requireContext()).asBitmap().load(data).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            } else {
                // For a data URI such as "data:image/png;base64,AAAA" this keeps "AAAA", the text
                // after the first comma; text without a comma is decoded whole.
                String base64Code = data.contains(",") ? data.split(",")[1] : data;
                byte[] bytes = android.util.Base64.decode(base64Code, android.util.Base64.NO_WRAP);
                // decodeByteArray returns null when the bytes are not an image, so the method then
                // returns null.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * Only stores the new text; the page changes once loadData runs.
     */
    public void reLoad(String html){
        this.html=html;
    }
}
