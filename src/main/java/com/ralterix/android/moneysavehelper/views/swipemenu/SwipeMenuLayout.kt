/*
 * Lays its children side by side in one row that scrolls horizontally: the first child is as wide
 * as the row and the rest sit past its right edge. Measuring sums the widths of the later children
 * into menuWidth, and layout places them in order. The touch handlers scroll the row between 0 and
 * that sum, then snap it fully open or closed when the finger lifts.
 */
package com.ralterix.android.moneysavehelper.views.swipemenu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

/**
 * A list row whose first child is the content and whose other children form a menu to its right,
 * shown by swiping the row left and hidden by swiping it back.
 */
class SwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {
    private var menuWidth = 0
    private var lastX = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Menu children get an unspecified width so they keep their natural width, which is
            // added into menuWidth.
            val widthSpec = if (i == 0) widthMeasureSpec else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(widthSpec, heightMeasureSpec)
            if (i > 0) menuWidth += child.measuredWidth
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val width = if (i == 0) measuredWidth else child.measuredWidth
            child.layout(left, 0, left + width, measuredHeight)
            left += width
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) lastX = ev.x
        // Only a horizontal move of more than 10 pixels from the down position takes the gesture
        // from the children, so taps still reach the content.
        return ev.action == MotionEvent.ACTION_MOVE && Math.abs(ev.x - lastX) > 10
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                scrollTo((scrollX + (lastX - event.x)).toInt().coerceIn(0, menuWidth), 0)
                lastX = event.x
            }
            // Snap: past half the menu width the menu opens fully. For example, with a 200-pixel
            // menu, scrollX 120 goes to 200 and scrollX 80 goes back to 0.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                scrollTo(if (scrollX > menuWidth / 2) menuWidth else 0, 0)
        }
        return true
    }
}
