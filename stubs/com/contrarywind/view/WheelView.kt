// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (contrarywind, not served): a
// vertical wheel of text items. Dragging turns it; on release it settles on the nearest item and
// reports its index. The item at the centre, between two divider lines, is the current one.
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A release sets the nearest item at once, with no fling or settling animation, and a tap does not
 * move to the tapped item as it does in the library's WheelView; items come as a list of strings
 * instead of an adapter, and there is no label or loop option.
 */
open class WheelView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var items: List<String> = emptyList()
        set(value) {
            field = value
            currentItem = currentItem.coerceIn(0, maxOf(0, value.size - 1))
            invalidate()
        }
    var currentItem = 0
        set(value) {
            field = value
            invalidate()
        }
    var textSizeSp = 18f
    var textColorCenter = Color.rgb(42, 42, 42)
    var textColorOut = Color.rgb(168, 168, 168)
    var dividerColor = Color.rgb(213, 213, 213)
    var lineSpacingMultiplier = 1.6f
    var itemsVisibleCount = 7
    var onItemSelected: ((Int) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var offset = 0f
    private var lastY = 0f

    private fun itemHeight(): Float {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, resources.displayMetrics)
        return paint.textSize * lineSpacingMultiplier
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (itemHeight() * itemsVisibleCount).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec)
            else resolveSize(height, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val itemHeight = itemHeight()
        val center = height / 2f
        paint.color = dividerColor
        canvas.drawLine(0f, center - itemHeight / 2, width.toFloat(), center - itemHeight / 2, paint)
        canvas.drawLine(0f, center + itemHeight / 2, width.toFloat(), center + itemHeight / 2, paint)
        val nearest = (currentItem + offset / itemHeight).roundToInt()
        items.forEachIndexed { i, text ->
            val y = center + (i - currentItem) * itemHeight - offset
            if (y < -itemHeight || y > height + itemHeight) return@forEachIndexed
            paint.color = if (i == nearest) textColorCenter else textColorOut
            canvas.drawText(text, width / 2f, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        val itemHeight = itemHeight()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                offset = (offset + lastY - event.y).coerceIn(-currentItem * itemHeight, (items.size - 1 - currentItem) * itemHeight)
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val index = (currentItem + offset / itemHeight).roundToInt().coerceIn(0, items.size - 1)
                offset = 0f
                currentItem = index
                onItemSelected?.invoke(index)
            }
        }
        return true
    }
}
