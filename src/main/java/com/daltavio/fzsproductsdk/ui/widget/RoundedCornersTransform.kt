package com.daltavio.fzsproductsdk.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * A Glide transformation that centre-crops the picture and rounds the corners chosen with
 * setNeedCorner by the given radius in pixels.
 */
class RoundedCornersTransform(context: Context?, private val radius: Float) : BitmapTransformation() {

    constructor(context: Context?, radius: Int) : this(context, radius.toFloat())

    private var corners = booleanArrayOf(true, true, true, true)

    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        corners = booleanArrayOf(leftTop, rightTop, leftBottom, rightBottom)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = FloatArray(8)
        // Path radii go clockwise from the top left: top left, top right, bottom right, bottom left.
        for ((i, on) in listOf(corners[0], corners[1], corners[3], corners[2]).withIndex()) {
            r[i * 2] = if (on) radius else 0f
            r[i * 2 + 1] = if (on) radius else 0f
        }
        val path = Path()
        path.addRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), r, Path.Direction.CW)
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("RoundedCornersTransform" + radius + corners.joinToString()).toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransform && other.radius == radius && other.corners.contentEquals(corners)

    override fun hashCode(): Int = radius.hashCode() * 31 + corners.contentHashCode()
}
