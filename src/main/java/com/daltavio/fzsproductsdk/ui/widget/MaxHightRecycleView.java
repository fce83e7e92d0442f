/*
 * A RecyclerView whose height can be capped by a maxHeight styled attribute read at construction.
 * onMeasure swaps the incoming height spec for an AT_MOST cap when one is set. The single-argument
 * constructor skips initialize, so mMaxHeight stays 0 and no cap applies.
 */
package com.daltavio.fzsproductsdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavio.fzsproductsdk.R;

public class MaxHightRecycleView extends RecyclerView {

    private int mMaxHeight;

    public MaxHightRecycleView(Context context) {
        super(context);
    }

    public MaxHightRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHightRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.K1);
        // Yields pixels, or a negative constant for match_parent or wrap_content. Neither negative
        // value passes the > 0 test, and a missing attribute keeps 0, so both disable the cap.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.K1_maxHeight, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // With maxHeight 300px, the spec becomes AT_MOST 300: the list wraps its content up to
        // 300px and scrolls beyond that. The parent's own height constraint is discarded.
        super.onMeasure(widthSpec, mMaxHeight > 0
                ? View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST)
                : heightSpec);
    }
}
