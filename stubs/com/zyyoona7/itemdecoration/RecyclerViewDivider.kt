// Stand-in for zyyoona7's RecyclerViewDivider (com.zyyoona7.itemdecoration, not served): builders of
// item decorations that leave (and, for linear/grid, paint) gaps between the items of a list: linear
// (after each item along the list's orientation), grid (between the columns and rows of a
// GridLayoutManager) and staggered grid (spacing between the cells of a StaggeredGridLayoutManager).
package com.zyyoona7.itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewDivider private constructor(
    private val kind: Int,
    private val color: Int,
    private val size: Int,
    private val hideLast: Boolean,
) : RecyclerView.ItemDecoration() {

    class Builder internal constructor(private val kind: Int) {
        private var color = 0
        private var size = 0
        private var hideLast = false
        fun color(color: Int) = apply { this.color = color }
        fun dividerSize(size: Int) = apply { this.size = size }
        fun spacingSize(size: Int) = apply { this.size = size }
        fun hideLastDivider() = apply { hideLast = true }
        fun build() = RecyclerViewDivider(kind, color, size, hideLast)
    }

    companion object {
        private const val LINEAR = 0
        private const val GRID = 1
        private const val STAGGERED = 2

        @JvmStatic fun linear() = Builder(LINEAR)
        @JvmStatic fun grid() = Builder(GRID)
        @JvmStatic fun staggeredGrid() = Builder(STAGGERED)
    }

    private val paint = Paint().apply { color = this@RecyclerViewDivider.color }

    private fun vertical(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (kind == LINEAR) {
            if (hideLast && position == state.itemCount - 1) return
            if (vertical(parent)) outRect.bottom = size else outRect.right = size
            return
        }
        val lm = parent.layoutManager
        val spans = when (lm) {
            is GridLayoutManager -> lm.spanCount
            is StaggeredGridLayoutManager -> lm.spanCount
            else -> 1
        }
        val column = when (val lp = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            else -> 0
        }
        // Equal cells: each of the (spans - 1) gaps is split between its two neighbours.
        outRect.left = column * size / spans
        outRect.right = size - (column + 1) * size / spans
        if (position >= spans) outRect.top = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (kind == STAGGERED || color == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val offsets = Rect()
            parent.getDecoratedBoundsWithMargins(child, offsets)
            val l = child.left.toFloat()
            val t = child.top.toFloat()
            val r = child.right.toFloat()
            val b = child.bottom.toFloat()
            c.drawRect(offsets.left.toFloat(), offsets.top.toFloat(), l, offsets.bottom.toFloat(), paint)
            c.drawRect(r, offsets.top.toFloat(), offsets.right.toFloat(), offsets.bottom.toFloat(), paint)
            c.drawRect(l, offsets.top.toFloat(), r, t, paint)
            c.drawRect(l, b, r, offsets.bottom.toFloat(), paint)
        }
    }
}
