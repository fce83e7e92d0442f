package com.daltavio.fzsproductsdk.autolayout.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Helper of the Auto* layouts: child sizes that the layout file writes in px are design-draft
 * sizes and are scaled to the screen; dp, match_parent and wrap_content stay as they are.
 */
public class AutoLayoutHelper {
    private static final int[] SIZE_ATTRS = {android.R.attr.layout_width, android.R.attr.layout_height};

    private final ViewGroup mHost;

    public AutoLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    public <T extends ViewGroup.LayoutParams> T adjust(AttributeSet attrs, T params) {
        Context context = mHost.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, SIZE_ATTRS);
        if (DimenUtils.isPxVal(a.peekValue(0))) params.width = AutoUtils.getPercentWidthSize(params.width);
        if (DimenUtils.isPxVal(a.peekValue(1))) params.height = AutoUtils.getPercentHeightSize(params.height);
        a.recycle();
        return params;
    }

    /**
     * Measure-time pass of the Auto* containers. Sizes are scaled when each child's params are
     * generated (see adjust), so by measure time nothing is left to scale.
     */
    public void adjustChildren() {
    }
}
