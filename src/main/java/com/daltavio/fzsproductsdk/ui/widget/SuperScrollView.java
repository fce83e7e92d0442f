/*
 * Forwards each scroll position change of this scroll view to one optional listener. It passes the
 * view itself along with the new and old offsets, so one listener can tell several views apart.
 */
package com.daltavio.fzsproductsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.daltavio.fzsproductsdk.event.ScrollViewListener;

/**
 * A ScrollView that reports each scroll change to its ScrollViewListener.
 */
public class SuperScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;

    public SuperScrollView(Context context) {
        super(context);
    }

    public SuperScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops the reports.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, the view scrolls like a plain ScrollView.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
