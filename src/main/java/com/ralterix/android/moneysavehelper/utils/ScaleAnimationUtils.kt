/*
 * Adds a press effect to a view. On touch down it animates to the given scale, on release or
 * cancel it animates back, and it decides itself whether the gesture counts as a click.
 */
package com.ralterix.android.moneysavehelper.utils

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

fun View.addScaleAnimationOnTouch(scale: Float) {
    var downX = 0f
    var downY = 0f

    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // Returning true consumes every event, so normal click detection never runs. performClick is
    // called only on ACTION_UP when the finger stayed within touchSlop on both axes; for example,
    // a 5 px drift with a slop of 8 px still clicks.
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                if (isEnabled) {
                    this.animate().scaleX(scale).scaleY(scale).setDuration(100).start()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = abs(event.x - downX)
                val dy = abs(event.y - downY)

                // 只有在没有超过滑动阈值时，才调用 performClick()
                if (event.action == MotionEvent.ACTION_UP && dx <= touchSlop && dy <= touchSlop) {
                    // 调用 performClick() 来处理点击事件
                    this.performClick()
                }
                if (this.scaleX < 1) {
                    this.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop) {
                    // 移动超过滑动阈值时不做额外处理
                }
            }
        }
        true
    }
}

// 空实现，不做任何处理
fun ignore(value: Any?) {
}
