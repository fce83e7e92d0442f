/*
 * Gives each RecyclerView grid cell offsets so that columns share the spacing evenly. With
 * includeEdge, the outer edges and the gaps all get the full spacing; without it, only gaps
 * between columns and rows do.
 */
package com.daltavio.fzsproductsdk.ui.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/*****
 * 主要针对gridView上 上 下 左右的padding设置
 */
class GridSpacingItemDecoration(
    //每行几个元素
    val spanCount: Int = 0,
    //间距
    val spacing: Int = 0,
    //是否包含边界
    val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view) // item position
        // spanCount must be above zero, or this modulo divides by zero.
        val column = position % spanCount // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1, 2 get left 30, 20, 10 and right 10,
            // 20, 30, so each inner gap is 10+20=30, like the edges.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // Same numbers without edges: left 0, 10, 20 and right 20, 10, 0, so outer edges are 0
            // and inner gaps 20+10=30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }

    }
}
