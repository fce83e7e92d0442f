/*
 * Chooses storage permissions by API level and wraps PermissionX so that each permission request
 * runs while an explanation dialog is on screen. Each request helper shows the dialog before
 * asking and dismisses it in the request callback whatever the outcome. It invokes
 * onPermissionGranted only when every permission was granted; a denial ends without a callback.
 * The gallery save writes a resource image through MediaStore and reports the result as a Boolean.
 */
package com.ralterix.android.moneysavehelper.extensions

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.moneysavehelper.dialog.PermissionExplainDialog
import java.io.ByteArrayOutputStream
import com.permissionx.guolindev.PermissionX

/**
 * 权限请求相关扩展函数文件
 *
 * 提供基于 PermissionX 的权限请求扩展
 */
val permission33 = listOf(Manifest.permission.READ_MEDIA_IMAGES)
val permissionNormal = listOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE,
)
/**
 * Evaluated once, when the file's top-level properties are initialised: below API 33 this is the
 * legacy read/write pair, and from 33 on only READ_MEDIA_IMAGES.
 */
val storagePermissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
    permissionNormal
} else {
    permission33
}

/**
 * 请求权限（需要显示说明弹窗）
 *
 * @param permissions 需要请求的权限列表
 * @param title 权限说明弹窗标题
 * @param content 权限说明弹窗内容
 * @param rejectedContent 权限被拒绝时的提示内容
 * @param onPermissionGranted 权限通过后的回调
 */
fun FragmentActivity.requestPermissionsWithExplanation(
    permissions: List<String>,
    title: String,
    content: String,
    rejectedContent: String,
    onPermissionGranted: () -> Unit
) {
    val dialog = PermissionExplainDialog.createPermissionDialog(this, title, content)
    dialog.show()
    // The dialog stays up during the system prompts. When PermissionX routes denied permissions to
    // the settings step, the user sees rejectedContent with "turn on" and "don't turn on" buttons.
    PermissionX.init(this)
        .permissions(permissions)
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, rejectedContent, "去开启", "不开启")
        }
        .request { allGranted, grantedList, deniedList ->
            dialog.dismiss()
            if (allGranted) {
                onPermissionGranted()
            }
        }
}

/**
 * 仅在 Android Q 以下请求权限（显示说明弹窗），Q 及以上直接回调
 *
 * @param permissions 需要请求的权限列表
 * @param title 权限说明弹窗标题
 * @param content 权限说明弹窗内容
 * @param rejectedContent 权限被拒绝时的提示内容
 * @param onPermissionGranted 权限通过后的回调
 */
fun FragmentActivity.requestPermissionsBelowQ(
    permissions: List<String>,
    title: String,
    content: String,
    rejectedContent: String,
    onPermissionGranted: () -> Unit
) {
    // From Android Q (API 29) on, no dialog or request is made and the callback runs at once,
    // whether or not the permissions are held.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        val dialog = PermissionExplainDialog.createPermissionDialog(this, title, content)
        dialog.show()
        PermissionX.init(this)
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, rejectedContent, "去开启", "不开启")
            }
            .request { allGranted, grantedList, deniedList ->
                dialog.dismiss()
                if (allGranted) {
                    onPermissionGranted()
                }
            }
    } else {
        onPermissionGranted()
    }
}

/**
 * A MediaStore row is inserted first; if insert returns null, nothing is written. Returns whether
 * the image was written.
 */
fun saveQrCodeToGallery(context: Context): Boolean {
    // Decodes the resource bitmap on every call; the MediaStore row is named "qr" followed by the
    // current time in milliseconds.
    val bitmap = loadBitmapFromResource(context, com.ralterix.android.moneysavehelper.R.mipmap.c)
    // 保存图片到相册
    val contentValues = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "qr" + System.currentTimeMillis())
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.DESCRIPTION, "Image Description")
    }
    val contentResolver = context.contentResolver
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    return uri?.let {
        val outputStream = ByteArrayOutputStream()
        // The JPEG is encoded at quality 100 fully in memory before the output stream is opened,
        // matching the image/jpeg MIME type set above.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val imageBytes = outputStream.toByteArray()
        // If openOutputStream returns null, the let yields null and the elvis turns the result
        // into false.
        contentResolver.openOutputStream(uri)?.use {
            it.write(imageBytes)
            true
        }
    } ?: false
}
