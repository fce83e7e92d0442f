/*
 * Draws a wheel of equal sectors, one per item, and spins it with animators kept in spinAnimator:
 * an endless linear one while spinning, then one decelerating run that ends the spin. rotation0 is
 * the shared angle that both animators write and that onDraw and selectedItem read, and it is kept
 * between 0 and 360. The stopping flag and a null spinAnimator keep starts and stops from
 * overlapping.
 */
package com.ralterix.android.moneysavehelper.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import kotlin.random.Random

/**
 * 娱乐转盘：startRotate 开始匀速转动，stopRotate 减速停下，停在顶部指针下的选项回调给 OnRotateListener
 */
class AmusementWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnRotateListener {
        fun onRotateStart()
        fun onRotateEnd(data: AmusementWheel)
    }

    private val items = ArrayList<AmusementWheel>()
    private var listener: OnRotateListener? = null
    private var rotation0 = 0f
    private var spinAnimator: ValueAnimator? = null
    private var stopping = false
    private val colors = intArrayOf(Color.parseColor("#FFB74D"), Color.parseColor("#FFF3E0"))
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textAlign = Paint.Align.CENTER
        textSize = 36f
    }
    private val oval = RectF()

    fun setData(list: List<AmusementWheel>) {
        items.clear()
        items.addAll(list)
        invalidate()
    }

    fun setRotateListener(listener: OnRotateListener) {
        this.listener = listener
    }

    fun isRotating(): Boolean = spinAnimator != null

    fun startRotate() {
        // Ignored when there are no items, or while a spin or a stop is still running.
        if (items.isEmpty() || spinAnimator != null) return
        stopping = false
        val from = rotation0
        spinAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 600L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            // The endless run adds 0 to 360 onto the angle it began at, so the wheel carries on
            // from where it stood, at 600 ms per turn.
            addUpdateListener { setWheelRotation(from + it.animatedValue as Float) }
            start()
        }
        listener?.onRotateStart()
    }

    fun stopRotate() {
        val spinning = spinAnimator ?: return
        if (stopping) return
        stopping = true
        // The update listeners come off before cancel so the endless run stops writing the angle
        // once the stop run begins.
        spinning.removeAllUpdateListeners()
        spinning.cancel()
        val from = rotation0
        // Adds two to three extra turns; for example, from 90 with a random 0.5 it runs to 990,
        // ending at 270.
        val to = from + 720f + Random.nextFloat() * 360f
        spinAnimator = ValueAnimator.ofFloat(from, to).apply {
            duration = 1500L
            interpolator = DecelerateInterpolator()
            addUpdateListener { setWheelRotation(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setWheelRotation(to)
                    // Cleared here, so isRotating turns false and startRotate works again only
                    // after the wheel has stopped.
                    spinAnimator = null
                    stopping = false
                    selectedItem()?.let { listener?.onRotateEnd(it) }
                }
            })
            start()
        }
    }

    private fun setWheelRotation(degrees: Float) {
        rotation0 = degrees % 360f
        invalidate()
    }

    /**
     * 顶部指针所在扇区的选项
     */
    private fun selectedItem(): AmusementWheel? {
        if (items.isEmpty()) return null
        val sweep = 360f / items.size
        // For example, four items give 90-degree sectors, and a rotation of 270 yields offset 90
        // and index 1; the clamp keeps the index within the list.
        val offset = (360f - rotation0 % 360f) % 360f
        return items[(offset / sweep).toInt().coerceIn(0, items.size - 1)]
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawWheel(canvas, oval, items.size, rotation0, colors, sectorPaint, textPaint) { items[it].content }
    }

    override fun onDetachedFromWindow() {
        // Listeners are removed before cancel so onAnimationEnd, which cancel triggers, reports no
        // result from a detached view.
        spinAnimator?.removeAllListeners()
        spinAnimator?.cancel()
        spinAnimator = null
        super.onDetachedFromWindow()
    }
}
