/*
 * Makes a FrameLayout whose children's XML-inflated layout params pass through AutoLayoutHelper
 * before use.
 */
package com.daltavio.fzsproductsdk.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.daltavio.fzsproductsdk.autolayout.utils.AutoLayoutHelper;

/**
 * FrameLayout whose children's px sizes are design-draft sizes scaled to the screen.
 */
public class AutoFrameLayout extends FrameLayout {
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoFrameLayout(Context context) {
        super(context);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The inflater calls this for each child declared in XML. Children added in code with
        // ready-made params skip this adjustment.
        return mHelper.adjust(attrs, super.generateLayoutParams(attrs));
    }
}
