// Stand-in for BelooS' ChipsLayoutManager (com.beloo.widget.chipslayoutmanager, not served): a
// RecyclerView layout manager that puts the items in rows from left to right, starting a new row
// when the next item does not fit (or the row holds maxViewsInRow items), scrolling vertically
// unless scrolling is disabled.
package com.beloo.widget.chipslayoutmanager

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out and attaches every item on each layout pass and only shifts them while scrolling,
 * whereas the library's ChipsLayoutManager lays out just the items in view and recycles the rest
 * as they scroll out.
 */
class ChipsLayoutManager private constructor(
    private val maxViewsInRow: Int,
    private val scrollingEnabled: Boolean,
) : RecyclerView.LayoutManager() {

    class Builder internal constructor() {
        private var maxViewsInRow = Int.MAX_VALUE
        private var scrollingEnabled = true
        fun setMaxViewsInRow(max: Int) = apply { maxViewsInRow = max }
        fun setScrollingEnabled(enabled: Boolean) = apply { scrollingEnabled = enabled }
        fun build() = ChipsLayoutManager(maxViewsInRow, scrollingEnabled)
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }

    private var offset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        var x = paddingLeft
        var y = paddingTop - offset
        var rowHeight = 0
        var inRow = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            if (inRow > 0 && (inRow >= maxViewsInRow || x + w > width - paddingRight)) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
                inRow = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            rowHeight = maxOf(rowHeight, h)
            inRow++
        }
        contentHeight = y + rowHeight + offset + paddingBottom
    }

    override fun canScrollVertically() = scrollingEnabled

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offset + dy).coerceIn(0, maxOf(0, contentHeight - height))
        val moved = target - offset
        offset = target
        offsetChildrenVertical(-moved)
        return moved
    }
}
