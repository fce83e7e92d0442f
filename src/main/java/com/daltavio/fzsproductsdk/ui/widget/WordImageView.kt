package com.daltavio.fzsproductsdk.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import org.json.JSONArray
import org.json.JSONObject

/**
 * The click-word captcha picture. The user taps the words in the order asked; each tap is marked
 * with its number, and once [setSize] taps are in, the listener gets the JSON of the tapped points
 * in the picture's own pixels ([{"x":..,"y":..},...]). ok()/fail() frame the result in green/red.
 */
class WordImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    interface WordListenner {
        fun onWordClick(cryptedStr: String)
    }

    private var bitmap: Bitmap? = null
    private var size = 0
    private var listener: WordListenner? = null
    private val points = ArrayList<Pair<Float, Float>>()
    private var frameColor = Color.TRANSPARENT
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setUp(bitmap: Bitmap) {
        this.bitmap = bitmap
        reset()
    }

    /** The number of words to tap; -1 (or 0) takes no taps. */
    fun setSize(size: Int) {
        this.size = size
    }

    fun reset() {
        points.clear()
        frameColor = Color.TRANSPARENT
        invalidate()
    }

    fun ok() {
        frameColor = Color.GREEN
        invalidate()
    }

    fun fail() {
        frameColor = Color.RED
        invalidate()
    }

    fun setWordListenner(listener: WordListenner) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bm = bitmap ?: return false
        if (event.action != MotionEvent.ACTION_UP || size <= 0 || points.size >= size || width == 0 || height == 0) return true
        points.add(event.x * bm.width / width to event.y * bm.height / height)
        invalidate()
        if (points.size == size) {
            val json = JSONArray()
            for ((x, y) in points) json.put(JSONObject().put("x", Math.round(x)).put("y", Math.round(y)))
            listener?.onWordClick(json.toString())
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val bm = bitmap ?: return
        canvas.drawBitmap(bm, null, Rect(0, 0, width, height), null)
        paint.textSize = 32f
        points.forEachIndexed { i, (x, y) ->
            val cx = x * width / bm.width
            val cy = y * height / bm.height
            paint.color = Color.parseColor("#FF8400")
            canvas.drawCircle(cx, cy, 22f, paint)
            paint.color = Color.WHITE
            canvas.drawText((i + 1).toString(), cx - 9f, cy + 11f, paint)
        }
        if (frameColor != Color.TRANSPARENT) {
            paint.color = frameColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 6f
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            paint.style = Paint.Style.FILL
        }
    }
}
