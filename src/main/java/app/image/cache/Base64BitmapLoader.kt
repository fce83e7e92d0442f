/*
 * Decodes Base64 text into a Bitmap and keeps each result in an LRU cache keyed by the full Base64
 * string, so repeated calls with the same text skip decoding. Null or empty input returns null
 * before any cache work is done. The cache is created lazily on the first non-empty call.
 */
package app.image.cache

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.LruCache

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference

/**
 * 解析base64图片 并以字符串为键进行了缓存处理
 */
object Base64BitmapLoader{
    private var cache: LruCache<String, Bitmap>? = null
    private var maxCacheSize = 0
    fun decodeBitmap(base64: String?): Bitmap? {
        if (base64 == null || base64.isEmpty()) {
            return null
        }
        if (maxCacheSize == 0) {
            // The cache budget is one eighth of the max heap, in kilobytes to match sizeOf; for
            // example, a 256 MB heap gives 262144 / 8 = 32768 KB.
            maxCacheSize = ((Runtime.getRuntime().maxMemory() / 1024) / 8).toInt()
        }
        if (cache == null) {
            cache = BitmapLruCache(maxCacheSize)
        }
        var bitmap: Bitmap? = null
        var inputStream: InputStream? = null
        try {
            // 获取缓存的图片
            bitmap = cache?.get(base64)
            if (bitmap == null) {
                val decoded = Base64.decode(base64, Base64.DEFAULT)
                val options = BitmapFactory.Options()
                options.inTempStorage = ByteArray(1024 * 1024 * 5)

                // 对获取到的byte[]解码成bitmap
                inputStream = ByteArrayInputStream(decoded)
                val reference: SoftReference<Bitmap> =
                    SoftReference(BitmapFactory.decodeStream(inputStream, null, options))
                bitmap = reference.get()
                reference.clear()

                // 增加到缓存
                cache?.put(base64, bitmap)
            }
        } catch (ex: Exception) {
            // Any exception is only logged, and the method returns the bitmap variable as it
            // stands at that point, which is null if decoding did not finish.
            ex.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                System.gc()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bitmap
    }



    private class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
        override fun sizeOf(key: String, value: Bitmap): Int {
            // 每次存入缓存的时候调用
            return value.byteCount / 1024
        }
    }
}
