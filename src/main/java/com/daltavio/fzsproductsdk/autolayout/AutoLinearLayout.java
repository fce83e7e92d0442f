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
        return mHelper.adjust(attrs, super.generateLayoutParams(attrs));
    }
}
