// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (not
// served): a vertical pull-to-refresh container. Children: a RefreshHeader view (a layout that names
// none gets the default header, a 60dp line telling the state) and the content. Pulling down while the
// content is at its top moves both; releasing past the header's height starts a refresh
// (listener.onRefresh) until finishRefresh closes it.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Places the header just above the content and moves both by half of the finger's pull. The state
 * goes from None through PullDownToRefresh and ReleaseToRefresh to RefreshReleased and Refreshing,
 * and finishRefresh brings it back to None. Unlike the library, it has no footer and no load-more.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {
    private RefreshHeader header;
    private View content;
    private SimpleMultiPurposeListener listener;
    private boolean enableRefresh = true;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state != RefreshState.Refreshing) return;
            int keep = header != null ? header.onFinish(this, true) : 0;
            // The library moves to RefreshFinish before it calls the header's onFinish. This stub
            // stays in Refreshing until the rebound ends, and then jumps straight to None.
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), keep);
        }, delayed);
        return this;
    }

    private int headerHeight() {
        return header != null ? header.getView().getMeasuredHeight()
                : (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) instanceof RefreshHeader) return;
        // The library makes a BezierRadarHeader when a layout has no header and no header creator
        // is set. This stub adds the text-only DefaultHeader instead.
        addView(new DefaultHeader(getContext()));
    }

    /** The header of a layout that names none: the pull's state in a line of text. */
    private static class DefaultHeader extends TextView implements RefreshHeader {
        DefaultHeader(Context context) {
            super(context);
            setGravity(android.view.Gravity.CENTER);
            setHeight((int) (60 * getResources().getDisplayMetrics().density));
        }

        public View getView() { return this; }
        public SpinnerStyle getSpinnerStyle() { return SpinnerStyle.Translate; }
        public void setPrimaryColors(int... colors) {}
        public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {}
        public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {}
        public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {}
        public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {}
        public int onFinish(RefreshLayout refreshLayout, boolean success) { return 0; }
        public boolean isSupportHorizontalDrag() { return false; }
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}

        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            setText(newState == RefreshState.ReleaseToRefresh ? "释放立即刷新" : newState == RefreshState.Refreshing ? "正在刷新…" : "下拉刷新");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        header = null;
        content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) header = (RefreshHeader) child;
            else if (content == null) content = child;
        }
        if (content != null) measureChild(content, widthMeasureSpec, heightMeasureSpec);
        if (header != null) {
            header.getView().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            header.onInitialized(this, headerHeight(), headerHeight());
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && content != null) {
            height = content.getMeasuredHeight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (content != null) content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        if (header != null) {
            View view = header.getView();
            view.layout(0, -view.getMeasuredHeight(), view.getMeasuredWidth(), 0);
        }
    }

    private boolean canPull() {
        return enableRefresh && state == RefreshState.None && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull() && ev.getY() - downY > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (state != RefreshState.None && state != RefreshState.PullDownToRefresh
                        && state != RefreshState.ReleaseToRefresh) return false;
                // The library caps the pull at a multiple of the header height (2.5 by default).
                // Here the spinner grows with the finger without any limit.
                moveSpinner(Math.max(0, (int) ((ev.getY() - downY) / 2)), true);
                setState(spinner > 0 && spinner >= headerHeight() ? RefreshState.ReleaseToRefresh
                        : spinner > 0 ? RefreshState.PullDownToRefresh : RefreshState.None);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (state == RefreshState.PullDownToRefresh || spinner > 0) {
                    animateSpinner(0, () -> setState(RefreshState.None));
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        if (header != null) header.onReleased(this, headerHeight(), headerHeight());
        animateSpinner(headerHeight(), () -> {
            setState(RefreshState.Refreshing);
            if (header != null) header.onStartAnimator(this, headerHeight(), headerHeight());
            if (listener != null) listener.onRefresh(this);
        });
    }

    private void setState(RefreshState newState) {
        if (newState == state) return;
        RefreshState old = state;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
    }

    private void moveSpinner(int offset, boolean dragging) {
        spinner = offset;
        if (content != null) content.setTranslationY(offset);
        int height = headerHeight();
        float percent = height > 0 ? 1f * offset / height : 0f;
        if (header != null) {
            // The header always moves with the content, whatever getSpinnerStyle returns. The
            // library places Scale, FixedBehind and FixedFront headers in other ways.
            header.getView().setTranslationY(offset);
            header.onMoving(dragging, percent, offset, height, height);
        }
        if (listener != null) listener.onHeaderMoving(header, dragging, percent, offset, height, height);
    }

    private void animateSpinner(int target, Runnable end) {
        ValueAnimator animator = ValueAnimator.ofInt(spinner, target).setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.run();
            }
        });
        animator.start();
    }
}
