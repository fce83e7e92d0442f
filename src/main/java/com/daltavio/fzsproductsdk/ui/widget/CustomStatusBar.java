/*
 * An empty View whose height equals the status bar height, with its width taken from the parent.
 * The first instance computes the height and caches it in a static field shared by all instances,
 * so later instances skip the lookup.
 */
package com.daltavio.fzsproductsdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.daltavio.fzsproductsdk.util.UIUtils;

public class CustomStatusBar extends View {

    private static int height;

    public CustomStatusBar(Context context) {
        this(context, null);
    }

    public CustomStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStatusBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(height <= 0) {
            height = getCustomStatusBarHeight(context);
        }
    }

    public static int getCustomStatusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = UIUtils.getStatusBarHeight(context);
        // Falls back to 25dp when UIUtils reports no positive height.
        if (statusBarHeight <= 0) {
            statusBarHeight = UIUtils.dipToPix(context, 25);
        }
        return statusBarHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Uses the cached height whatever the height spec mode.
        setMeasuredDimension(width, height);
    }
}
