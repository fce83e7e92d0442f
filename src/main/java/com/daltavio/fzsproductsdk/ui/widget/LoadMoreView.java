/*
 * A footer view for a SwipeRecyclerView that shows the list's load-more state. The list drives it
 * through four callbacks: onLoading, onWaitToLoadMore, onLoadFinish and onLoadError. Each callback
 * toggles the LoadingView and the message TextView and sets the message text. onWaitToLoadMore
 * also stores the listener that a tap on the footer fires, so a failed or paused load can be
 * retried by clicking. The footer starts hidden until the first callback arrives.
 */
package com.daltavio.fzsproductsdk.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.daltavio.fzsproductsdk.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    /**
     * Stays null until onWaitToLoadMore runs, so taps before that do nothing.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener;
    private LoadingView mLoadingView;
    private TextView mTvMessage;

    public LoadMoreView(Context context) {
        this(context, null);
    }

    public LoadMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, not dp, so their visual size varies with screen density.
        params.setMargins(0, 30, 0, 30);
        setLayoutParams(params);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
        // Converts 10dp to pixels, rounded to nearest: at density 3.0, 10 * 3.0 + 0.5 = 30.5,
        // which truncates to 30.
        int minHeight = (int) (10 * getResources().getDisplayMetrics().density + 0.5);
        setMinimumHeight(minHeight);
        View.inflate(getContext(), R.layout.sdk_x0, this);
        mLoadingView = (LoadingView) findViewById(R.id.G1);
        mTvMessage = (TextView) findViewById(R.id.A4);
        ContextCompat.getColor(getContext(), R.color.p);
        ContextCompat.getColor(getContext(), R.color.q);
        ContextCompat.getColor(getContext(), R.color.r);
        mTvMessage.setTextColor(getResources().getColor(R.color.s));
        // The whole footer is the click target, not just the message.
        setOnClickListener(this);
    }

    /**
     * 点击后回调，
     */
    @Override
    public void onClick(View v) {
        // Reuses the last listener handed over by onWaitToLoadMore, which lets a tap after an
        // error start a new load.
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    /**
     * 请求失败后的回调，这里一般是请求网络失败之类的。
     */
    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mTvMessage.setVisibility(View.VISIBLE);
        // A null or empty error message falls back to string resource t.
        mTvMessage.setText(TextUtils.isEmpty(errorMessage) ? getContext().getString(R.string.t) : errorMessage);
    }

    /**
     * 加载结束后的回调。
     *
     * @param isEmpty  RecyclerView是否没有任何数据。
     * @param hasMore  是否隐藏load more显示。
     */
    @Override
    public void onLoadFinish(boolean isEmpty, boolean hasMore) {
        // Only when no more data remains is a final message shown. isEmpty picks resource s for an
        // empty list, or a fixed text literal otherwise.
        if (!hasMore) {
            setVisibility(View.VISIBLE);
            if (isEmpty) {
                mLoadingView.setVisibility(View.GONE);
                mTvMessage.setVisibility(View.VISIBLE);
                mTvMessage.setText(R.string.s);
            } else {
                mLoadingView.setVisibility(View.GONE);
                mTvMessage.setVisibility(View.VISIBLE);
                mTvMessage.setText(" ──────  亲，到底了 ────── ");
            }
        } else {
            // INVISIBLE rather than GONE keeps the footer's space in the layout while hiding it.
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoading() {
        setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.VISIBLE);
        mTvMessage.setVisibility(View.VISIBLE);
        // This is the only state where the LoadingView is shown.
        mTvMessage.setText("正在拼命加载中..");
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        // Kept for onClick, so a tap loads the next page.
        mLoadMoreListener = loadMoreListener;
        setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mTvMessage.setVisibility(View.VISIBLE);
        mTvMessage.setText(R.string.r);
    }

    /**
     * 设置文字颜色
     *
     * @param tvMessageColor 颜色
     */
    public void setTvMessageColor(String tvMessageColor){
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse; for
        // example, "#FF0000" works.
        mTvMessage.setTextColor(Color.parseColor(tvMessageColor));
    }
}
