package com.daltavio.fzsproductsdk.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.daltavio.fzsproductsdk.autolayout.utils.AutoLayoutHelper;

/**
 * LinearLayout whose children's px sizes are design-draft sizes scaled to the screen.
 */
public class AutoLinearLayout extends LinearLayout {
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return mHelper.adjust(attrs, new LayoutParams(getContext(), attrs));
    }

    /** The children's layout params, named through this layout so Kotlin callers reach them too. */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
