/*
 * A WebView that measures itself at full content height, so an enclosing scroll container does the
 * scrolling. Every constructor routes its context through getFixedContext.
 */
package com.daltavio.fzsproductsdk.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/**
 * 按内容全高测量、自身不滚动的WebView
 */

public class NoScrollWebView extends WebView {

    public NoScrollWebView(Context context) {
        super(getFixedContext(context));
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the given context unchanged.
     */
    public static Context getFixedContext(Context context) {
        return context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in MeasureSpec's 30 size bits, whereas MAX_VALUE would spill
        // into the mode bits. With AT_MOST, the height grows to the content, ignoring the parent's
        // limit.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
