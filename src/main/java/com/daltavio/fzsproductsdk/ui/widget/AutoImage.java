/*
 * An ImageView whose height follows its width. Width comes from the parent's measure spec, and
 * height is forced to width times heightScale divided by widthScale. The ratio is read from XML
 * attributes and defaults to 1:1, which gives a square.
 */
package com.daltavio.fzsproductsdk.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.daltavio.fzsproductsdk.R;

@SuppressLint("AppCompatCustomView")
public class  AutoImage extends ImageView {

    private int widthScale = 1;
    private int heigthScale = 1;

    public AutoImage(Context context) {
        super(context);
    }

    public AutoImage(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoImage);
        widthScale = a.getInt(R.styleable.AutoImage_widthScale, 1);
        heigthScale = a.getInt(R.styleable.AutoImage_heightScale, 1);
        a.recycle();
    }

    public AutoImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 takes the spec size for AT_MOST and EXACTLY, and gives 0 for
        // UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        //高度根据使用比例适配
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize * heigthScale/widthScale, MeasureSpec.EXACTLY);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

}
