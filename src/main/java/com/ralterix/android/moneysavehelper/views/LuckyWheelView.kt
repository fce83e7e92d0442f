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
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random

/**
 * A wheel of equal sectors, one per option, with a pointer at the top. startRotate spins it a few
 * turns and stops on a random option, which the listener receives.
 */
class LuckyWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnWheelSelectedListener {
        fun onWheelSelected(data: LuckyWheel)
    }

    private val colors = intArrayOf(Color.parseColor("#FFC94D"), Color.parseColor("#FF7F50"))
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.density
    }
    private val oval = RectF()
    private var items: List<LuckyWheel> = emptyList()
    private var angle = 0f
    private var animator: ValueAnimator? = null
    private var listener: OnWheelSelectedListener? = null

    fun setData(list: List<LuckyWheel>?) {
        items = list ?: emptyList()
        angle = 0f
        invalidate()
    }

    fun setRotateListener(listener: OnWheelSelectedListener?) {
        this.listener = listener
    }

    fun isRotating(): Boolean = animator?.isRunning == true

    fun startRotate() {
        if (items.isEmpty() || isRotating()) return
        val index = Random.nextInt(items.size)
        val selected = items[index]
        val sweep = 360f / items.size
        // Sector i spans [i*sweep, (i+1)*sweep) clockwise from the top; its middle is brought under
        // the pointer after five full turns.
        val target = 360f * 5 + (360f - (index + 0.5f) * sweep)
        animator = ValueAnimator.ofFloat(angle % 360f, target).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener?.onWheelSelected(selected)
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawWheel(canvas, oval, items.size, angle, colors, sectorPaint, textPaint) { items[it].content ?: "" }
    }

    override fun onDetachedFromWindow() {
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}

/**
 * Draws [count] equal sectors turned by [angle] degrees, sector 0 at the top, each with its label
 * at 65% of the radius; shared by the lucky and the amusement wheel.
 */
internal fun View.drawWheel(
    canvas: Canvas, oval: RectF, count: Int, angle: Float, colors: IntArray,
    sectorPaint: Paint, textPaint: Paint, label: (Int) -> String
) {
    if (count == 0) return
    val radius = min(width, height) / 2f
    val cx = width / 2f
    val cy = height / 2f
    oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
    val sweep = 360f / count
    for (i in 0 until count) {
        // Canvas angles start at 3 o'clock; -90 moves sector 0 to the top.
        val start = angle + i * sweep - 90f
        sectorPaint.color = colors[i % colors.size]
        canvas.drawArc(oval, start, sweep, true, sectorPaint)
        val mid = Math.toRadians((start + sweep / 2).toDouble())
        canvas.drawText(
            label(i),
            cx + (radius * 0.65f * cos(mid)).toFloat(),
            cy + (radius * 0.65f * sin(mid)).toFloat(),
            textPaint
        )
    }
}
