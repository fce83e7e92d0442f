// Stand-in for FlycoBanner's com.flyco.banner.widget.Banner.base.BaseBanner (H07000223 FlycoBanner,
// not served): a ViewPager of the views the subclass makes for its data (mDatas), with a bottom bar
// holding the subclass' title of the current page and one dot per page; it turns to the next page
// every 5 s while auto scroll is on.
package com.flyco.banner.widget.Banner.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Indicator dots are fixed six-dp circles, white when selected and translucent white otherwise,
 * and this stub offers no way to set indicator size, colours, select animations or a page
 * transformer, all of which FlycoBanner lets a caller set; the select animators and page
 * transformers in this stub are never applied by it.
 */
public abstract class BaseBanner extends RelativeLayout {
    protected Context mContext;
    protected List mDatas = new ArrayList();
    private final ViewPager pager;
    private final LinearLayout bottomBar;
    private final TextView title;
    private final LinearLayout indicator;
    private boolean autoScrollEnable = true;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % mDatas.size());
            postDelayed(this, 5000);
        }
    };

    public BaseBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(android.view.Gravity.CENTER_VERTICAL);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        bottomBar.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        bottomBar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        indicator = new LinearLayout(context);
        bottomBar.addView(indicator);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomBar, barParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public abstract View onCreateItemView(int position);

    public abstract void onTitleSlect(TextView tv, int position);

    public BaseBanner setSource(List list) {
        mDatas = list != null ? list : new ArrayList();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = onCreateItemView(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        int dot = (int) (6 * getResources().getDisplayMetrics().density);
        indicator.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dot, dot);
            params.leftMargin = dot;
            indicator.addView(new View(mContext), params);
        }
        select(0);
        return this;
    }

    public void setAutoScrollEnable(boolean autoScrollEnable) {
        this.autoScrollEnable = autoScrollEnable;
        if (!autoScrollEnable) removeCallbacks(next);
    }

    public void setIndicatorShow(boolean indicatorShow) {
        bottomBar.setVisibility(indicatorShow ? VISIBLE : GONE);
    }

    public void startScroll() {
        removeCallbacks(next);
        if (autoScrollEnable && mDatas.size() > 1) postDelayed(next, 5000);
    }

    private void select(int position) {
        if (position >= mDatas.size()) return;
        onTitleSlect(title, position);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(shape);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
