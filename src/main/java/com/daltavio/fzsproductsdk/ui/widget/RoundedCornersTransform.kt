/*
 * Draws the source bitmap into a pooled bitmap of the output size through a BitmapShader scaled
 * like a centre crop. It then paints a rounded rectangle and, for each corner turned off with
 * setNeedCorner, a square with sides of radius over it. The disk cache key, equals and hashCode
 * all include the radius and the four corner flags, so Glide keeps differently rounded copies
 * apart.
 */
package com.daltavio.fzsproductsdk.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Crops an image to its view's shape and rounds the chosen corners with [radius] pixels. */
class RoundedCornersTransform(context: Context?, private val radius: Float) : BitmapTransformation() {
    constructor(context: Context?, radius: Int) : this(context, radius.toFloat())

    /**
     * Order: left-top, right-top, left-bottom, right-bottom; all rounded by default.
     */
    private var corners = booleanArrayOf(true, true, true, true)

    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        corners = booleanArrayOf(leftTop, rightTop, leftBottom, rightBottom)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The larger ratio fills both sides and crops the rest. E.g. a 200×100 source drawn into
        // 100×100 gives scale 1.0 and shifts x by -50, cropping 50 px from each side.
        val scale = maxOf(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height)
        val out = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        // CLAMP repeats the edge pixels wherever the scaled image falls short of the output
        // through rounding.
        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(android.graphics.Matrix().apply {
            setScale(scale, scale)
            postTranslate((outWidth - toTransform.width * scale) / 2, (outHeight - toTransform.height * scale) / 2)
        })
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader }
        val canvas = Canvas(out)
        val w = outWidth.toFloat()
        val h = outHeight.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, w, h), radius, radius, paint)
        // Square off the corners that stay sharp.
        if (!corners[0]) canvas.drawRect(0f, 0f, radius, radius, paint)
        if (!corners[1]) canvas.drawRect(w - radius, 0f, w, radius, paint)
        if (!corners[2]) canvas.drawRect(0f, h - radius, radius, h, paint)
        if (!corners[3]) canvas.drawRect(w - radius, h - radius, w, h, paint)
        return out
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Changing the radius or the corners changes the key, so cached results for other shapes
        // are not reused.
        messageDigest.update("RoundedCornersTransform$radius${corners.joinToString()}".toByteArray())
    }

    override fun equals(other: Any?) =
        other is RoundedCornersTransform && other.radius == radius && other.corners.contentEquals(corners)

    override fun hashCode() = radius.hashCode() * 31 + corners.contentHashCode()
}
