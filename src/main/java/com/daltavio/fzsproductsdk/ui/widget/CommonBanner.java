/*
 * A banner over BannerItemEntity items kept in the base class's mDatas. onCreateItemView builds
 * each page and loads its image with Glide, rounded through GlideRoundTrans or center-cropped. A
 * page click goes to the registered listener and then to BannerManager. onTitleSlect shows the
 * selected item's title and reports its position to the scroll listener. dispatchTouchEvent blocks
 * drags when scrolling is off or there are fewer than two items. Placeholder, rounding flag and
 * radius come from XML attributes.
 */
package com.daltavio.fzsproductsdk.ui.widget;

import app.log.AppLogger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.bean.entity.BannerItemEntity;
import com.daltavio.fzsproductsdk.util.BannerManager;

import com.flyco.banner.widget.Banner.base.BaseBanner;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;

public class CommonBanner extends BaseBanner {

    private boolean scrollable = true;// 控制是否可滚动
    private String mUmStatisticsId = "AD_normal_key";// umeng统计ID
    private BannerItemClickListener listener;
    private BannerScrollListener mScrollListener;
    private boolean isCorner = false;//是否需要圆角图片
    private int cornerRadius;
    private Drawable defaultDrawable ;
    private ColorDrawable colorDrawable;

    public CommonBanner(Context context) {
        this(context, null);
    }

    public CommonBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colorDrawable = new ColorDrawable(context.getResources().getColor(R.color.banner_placeholder));
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.CommonBanner);
        defaultDrawable = typedArray.getDrawable((R.styleable.CommonBanner_defaultDrawable));
        isCorner = typedArray.getBoolean(R.styleable.CommonBanner_isCorner,false);
        // Read as a plain integer with default 10 and handed to GlideRoundTrans as a radius in
        // bitmap pixels.
        cornerRadius=typedArray.getInt(R.styleable.CommonBanner_cornerRadius,10);
        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only MOVE is consumed, so DOWN and UP still reach the base class and taps keep working.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (!scrollable) {
                return true;
            } else {
                // Empty or single-item banners cannot be dragged.
                if (mDatas == null || mDatas.size() < 2) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.item_banner, null);
        final ImageView adPhoto = (ImageView) inflate.findViewById(R.id.iv_banner);
        // With no data the page is blank, with no image and no click handler.
        if (mDatas == null || mDatas.size() == 0) {
            return inflate;
        }
        // Every entry in mDatas must be a BannerItemEntity, or this cast throws.
        final BannerItemEntity bannerItemEntity = (BannerItemEntity) mDatas.get(position);
        final String imgUrl = bannerItemEntity.getImgUrl();
        // The fallback placeholder is resolved once and kept in the field, so later pages reuse
        // it.
        if (defaultDrawable == null) defaultDrawable = mContext.getResources().getDrawable(R.drawable.banner_default);
        // Glide failures are logged so the page is still returned.
        try {
                if (isCorner) {
                    if(cornerRadius>0){
                        Glide.with(mContext).load(imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .apply(new RequestOptions().transform(new GlideRoundTrans(cornerRadius)))
                                .placeholder(defaultDrawable)
                                .into(adPhoto);
                    }else{
                        Glide.with(mContext).load(imgUrl)//设置圆角
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .apply(new RequestOptions().transform(new GlideRoundTrans(cornerRadius)))
                                .placeholder(defaultDrawable)
                                .into(adPhoto);
                    }

                } else {
                    Glide.with(mContext).load(imgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .placeholder(defaultDrawable)
                            .into(adPhoto);
                }
        }catch (Exception e){
            AppLogger.error(Log.getStackTraceString(e));
        }

        // The listener runs first. Errors from BannerManager are caught and logged so the click
        // cannot crash.
        adPhoto.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerItemClick(bannerItemEntity);
            }
            try {
                HashMap<String, String> map = new HashMap<>();
                BannerManager.getInstance(mContext).doOnBannerClick(bannerItemEntity);
            }catch (Throwable t){
                AppLogger.error(Log.getStackTraceString(t));
            }

        });
        return inflate;
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {

        // Returns before touching the title when there is no data.
        if (mDatas==null || mDatas.size() == 0) {
            return;
        }
        tv.setText(((BannerItemEntity) mDatas.get(position)).getTitle());
        if (mScrollListener != null) mScrollListener.onBannerScroll(position);
    }

    /**
     * 设置banner条目点击事件
     */
    public void setOnBannerItemClickListener(BannerItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * banner条目点击事件接口
     */
    public interface BannerItemClickListener {

        void onBannerItemClick(BannerItemEntity adEntity);
    }

    /**
     * 设置滚动事件(选中)
     */
    public void setOnBannerScrollListener(BannerScrollListener listener) {
        this.mScrollListener = listener;
    }

    /**
     * banner滚动监听器, 滚动条目索引回调
     */

    public interface BannerScrollListener {

        void onBannerScroll(int position);

    }

    /**
     * 设置是否可滚动
     *
     * @param scrollable true可滚动;  false不可滚动
     */
    public void setScrollable(boolean scrollable) {
        // false makes dispatchTouchEvent consume every drag move.
        this.scrollable = scrollable;
    }

    /**
     * 设置统计ID
     */
    public void setUMStatisticsId(String id) {
        mUmStatisticsId = id;
    }
}
