package com.daltavio.fzsproductsdk.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The word captcha picture: the user taps the words in the order asked. Each tap is marked with
 * its number; once as many taps as words are in, the listener gets the taps as a JSON list of
 * {"x","y"} in picture pixels. ok and fail colour the frame with the check's result.
 */
class WordImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface WordListenner {
        fun onWordClick(cryptedStr: String)
    }

    private var bitmap: Bitmap? = null
    private var size = 0
    private val taps = ArrayList<PointF>()
    private var listener: WordListenner? = null
    private var frameColor = Color.TRANSPARENT
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setUp(bitmap: Bitmap) {
        this.bitmap = bitmap
        reset()
        requestLayout()
    }

    /** The number of words to tap; -1 (no captcha) takes no taps. */
    fun setSize(size: Int) {
        this.size = size
    }

    fun setWordListenner(listener: WordListenner) {
        this.listener = listener
    }

    fun reset() {
        taps.clear()
        frameColor = Color.TRANSPARENT
        invalidate()
    }

    fun ok() {
        frameColor = Color.parseColor("#4CAF50")
        invalidate()
    }

    fun fail() {
        frameColor = Color.parseColor("#FF1314")
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val bm = bitmap
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (bm == null || width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            setMeasuredDimension(width, width * bm.height / bm.width)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bm = bitmap ?: return false
        if (event.action == MotionEvent.ACTION_UP && size > 0 && taps.size < size && width > 0 && height > 0) {
            taps.add(PointF(event.x * bm.width / width, event.y * bm.height / height))
            invalidate()
            if (taps.size == size) {
                listener?.onWordClick(taps.joinToString(",", "[", "]") { "{\"x\":${it.x.toInt()},\"y\":${it.y.toInt()}}" })
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val bm = bitmap ?: return
        canvas.drawBitmap(bm, null, Rect(0, 0, width, height), null)
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = height / 10f
        taps.forEachIndexed { i, p ->
            val x = p.x * width / bm.width
            val y = p.y * height / bm.height
            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor("#FF8400")
            canvas.drawCircle(x, y, paint.textSize, paint)
            paint.color = Color.WHITE
            canvas.drawText((i + 1).toString(), x, y + paint.textSize / 3, paint)
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        paint.color = frameColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
