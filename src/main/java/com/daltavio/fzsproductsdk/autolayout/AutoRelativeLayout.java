package com.daltavio.fzsproductsdk.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.daltavio.fzsproductsdk.autolayout.utils.AutoLayoutHelper;

/**
 * RelativeLayout whose children's px sizes are design-draft sizes scaled to the screen.
 */
public class AutoRelativeLayout extends RelativeLayout {
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return mHelper.adjust(attrs, new LayoutParams(getContext(), attrs));
    }

    /** The children's layout params, named through this layout so Kotlin callers reach them too. */
    public static class LayoutParams extends RelativeLayout.LayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
