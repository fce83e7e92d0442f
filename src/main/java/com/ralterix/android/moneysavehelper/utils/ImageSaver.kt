/*
 * Saves a bitmap as a JPEG of quality 100 into the shared Pictures collection and reports the
 * result through a callback. saveBitmap chooses the route by platform level. From Android Q it
 * inserts a MediaStore row and streams the image into it; below Q it writes a file in the public
 * Pictures directory. saveResourceImage decodes a drawable resource and passes it to the same
 * dispatch. Each callback runs on the calling thread before the method returns.
 */
package com.ralterix.android.moneysavehelper.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageSaver(private val context: Context) {
    
    fun saveBitmap(bitmap: Bitmap, onComplete: (Boolean) -> Unit) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                saveBitmapToMediaStore(bitmap, onComplete)
            }
            else -> {
                saveBitmapToLegacyStorage(bitmap, onComplete)
            }
        }
    }

    fun saveBitmapToLegacyStorage(bitmap: Bitmap, onComplete: (Boolean) -> Unit) {
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // The name comes from the current time in milliseconds, e.g. Image_123456.jpg, so two
        // saves in the same millisecond target the same file.
        val file = File(picturesDir, "Image_${System.currentTimeMillis()}.jpg")

        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                SingleMediaScanner(context, file)
                onComplete(true)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            onComplete(false)
        }
    }

    fun saveBitmapToMediaStore(bitmap: Bitmap, onComplete: (Boolean) -> Unit) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // IS_PENDING 1 keeps the new item hidden from other apps until the bytes are written
            // and the flag is cleared below.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val contentResolver = context.contentResolver
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        uri?.let { imageUri ->
            try {
                contentResolver.openOutputStream(imageUri)?.use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }

                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                contentResolver.update(imageUri, values, null, null)
                
                onComplete(true)
            } catch (e: IOException) {
                e.printStackTrace()
                // Removes the half-written row so that no empty image stays in the collection.
                contentResolver.delete(imageUri, null, null)
                onComplete(false)
            }
        } ?: onComplete(false)
    }

    fun saveResourceImage(resId: Int, onComplete: (Boolean) -> Unit) {
        val bitmap = BitmapFactory.decodeResource(context.resources, resId)
        saveBitmap(bitmap, onComplete)
    }
}
