/*
 * Builds a pull-to-refresh header for SmartRefreshLayout: a vertically stacked frame-animation
 * image above a status label. All sizes and the padding go through AutoUtils.getPercentWidthSize.
 * The layout drives it through the RefreshHeader callbacks. onStateChanged swaps the label text
 * per refresh state. onStartAnimator starts the frame animation and onFinish stops it. Returning
 * to None rewinds the animation to its first frame, so each pull begins from the same image.
 */
package com.daltavio.fzsproductsdk.ui.widget.RefreshHeaders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils;
import com.daltavio.fzsproductsdk.ui.widget.AutoImage;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class FzsRefreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * Taken from the image's drawable in the constructor; null-checked before every use in the
     * animation helpers.
     */
    private AnimationDrawable animationDrawable;
    private AutoImage mProgressView;
    private TextView mTextView;

    public FzsRefreshHeader(Context context) {
        this(context, null);
    }

    public FzsRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FzsRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(LinearLayout.VERTICAL);
        setPadding(0, AutoUtils.getPercentWidthSize(40), 0, 0);

        mProgressView = new AutoImage(context);
        mProgressView.setImageResource(R.drawable.refresh_loading_anim);
        // The cast assumes refresh_loading_anim inflates to an AnimationDrawable; any other
        // drawable type throws ClassCastException here.
        animationDrawable = (AnimationDrawable) mProgressView.getDrawable();
        addView(mProgressView, AutoUtils.getPercentWidthSize(96), AutoUtils.getPercentWidthSize(96));

        mTextView = new TextView(context);
        // The size is given in raw pixels, so the already-scaled value is not scaled again by the
        // font-scale setting.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 1f * AutoUtils.getPercentWidthSize(28));
        mTextView.setTextColor(context.getResources().getColor(R.color.refresh_header_text));
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, AutoUtils.getPercentWidthSize(16), 0, AutoUtils.getPercentWidthSize(28));
        mTextView.setLayoutParams(lp);
        addView(mTextView);

        //设置最小高度
        setMinimumHeight(AutoUtils.getPercentWidthSize(200));
    }


    /**
     * The kernel and the heights are not used, so the header keeps no reference to the layout.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    /**
     * Drag progress is ignored, so the image does not animate while pulling and only starts once
     * refreshing begins.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // Called when the refresh animation begins; this is the only place the frames start
        // running.
        startAnim();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Freezes the animation on its current frame; onStateChanged rewinds it when the state
        // returns to None.
        stopAnim();
        // In SmartRefreshLayout this is the delay in milliseconds before the header retracts, so
        // the label stays visible for half a second after finishing.
        return 500;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header together with the content instead of stretching or staying
        // fixed behind it.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here leave the label text as it was.
        switch (newState) {
            case PullDownToRefresh:
                mTextView.setText("下拉刷新");
                break;
            case Refreshing:
                mTextView.setText("正在刷新");
                break;
            // Released shows the same text as Refreshing, so the label does not flicker between
            // release and the refresh start.
            case RefreshReleased:
                mTextView.setText("正在刷新");
                break;
            case ReleaseToRefresh:
                mTextView.setText("松手立即刷新");
                break;
            case None:
                if (null != animationDrawable) {
                    // Only rewinds to frame 0 and does not stop the animation; stopping happens in
                    // onFinish.
                    animationDrawable.selectDrawable(0);
                }
                break;
        }
    }

    private void startAnim() {
        if (null != animationDrawable) {
            animationDrawable.start();
        }
    }

    private void stopAnim() {
        if (null != animationDrawable) {
            animationDrawable.stop();
        }
    }

    private void relaseAnim() {
        if (null != animationDrawable) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            animationDrawable = null;
        }
    }
}
