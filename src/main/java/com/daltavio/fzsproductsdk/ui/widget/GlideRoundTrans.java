/*
 * A Glide transformation that draws the decoded bitmap, through a shader, onto a same-size
 * ARGB_8888 bitmap as a rounded rectangle, leaving the corners transparent. outWidth and outHeight
 * are ignored, so the source size is kept. equals, hashCode and updateDiskCacheKey all depend only
 * on radius, so Glide treats instances with equal radius as the same transformation for caching.
 */
package com.daltavio.fzsproductsdk.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 这个类用于加载圆角图片
 */
public class GlideRoundTrans  extends BitmapTransformation {

    private final int radius;
    private static final String ID = "com.example.myapp.GlideRoundTrans";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    public GlideRoundTrans(int radius) {
        this.radius = radius;
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // Reuses a pooled bitmap when the pool has one of this size and config, and otherwise
        // allocates a new one.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLAMP never takes effect, because the rectangle drawn matches the bitmap's size exactly.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, width, height);
        // The radius is in source bitmap pixels, so the visible rounding scales with how the image
        // is displayed.
        canvas.drawRoundRect(rect, radius, radius, paint);
        return result;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundTrans) {
            GlideRoundTrans other = (GlideRoundTrans) o;
            // Only radius is compared, matching hashCode and the disk cache key.
            return  radius == other.radius;
        }
        return false;
    }


    @Override
    public int hashCode() {
        int k = -747378955;
        return Util.hashCode(k, Util.hashCode(radius));
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is appended as 4 big-endian bytes after the ID, so each radius gets its own
        // disk cache entry.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(radius).array();
        messageDigest.update(radiusData);
    }


}
