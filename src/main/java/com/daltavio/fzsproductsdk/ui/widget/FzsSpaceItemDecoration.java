/*
 * Gives every item half the spacing on each side, so two neighbours add up to the full gap, while
 * outer edges get half. With 20 px each side gets 10; an odd 15 gives 7 per side, a 14 px gap.
 */
package com.daltavio.fzsproductsdk.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/*
 * 间距装饰器
 * */
public class FzsSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpacing; //每个item之间的横向虽间距，单位是px
    private int verticalSpacing;//每个item之间的竖向间距;

    public FzsSpaceItemDecoration(int horizontalSpacing ,int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontalSpacing/2;
        outRect.right = horizontalSpacing /2;
        outRect.bottom = verticalSpacing /2;
        outRect.top = verticalSpacing /2;
    }
}
