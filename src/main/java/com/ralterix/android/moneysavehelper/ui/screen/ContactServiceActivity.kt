/*
 * Shows a contact screen with an animated layout and an image that the user can save to the device
 * gallery. In immersive mode it also wires a back view and a save view; the save view stores a
 * bundled resource image through ImageSaver after a storage permission request. The contact button
 * shows tvWxLayout and asks PermissionX for media permissions chosen by SDK level. When the result
 * arrives it hides the layout again and, if granted, writes titleIcon's bitmap into MediaStore as
 * a JPEG, toasts the outcome and closes. onResume hides the same layout each time the screen
 * returns to the foreground.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.ActivityContactServiceBinding
import com.ralterix.android.moneysavehelper.extensions.requestPermissionsBelowQ
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.storagePermissions
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import com.ralterix.android.moneysavehelper.utils.ImageSaver

import java.io.ByteArrayOutputStream

import com.permissionx.guolindev.PermissionX

class ContactServiceActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityContactServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow inflate and setContentView, because every step below reads binding.
        initViewComponent()
    }

    fun initViewComponent() {
        if (AppModeHelper.isImmersive()) {
            //半透明状态栏
            val toolbarLayout = binding.root.findViewById<View>(R.id.Y2)
            // These lookups return nullable views and each use goes through ?., so a layout
            // without one of these ids silently skips that wiring.
            toolbarLayout?.let {
                ImmersionBar.with(this).titleBar(it).statusBarDarkFont(true).init()
            }
            val imgBack = binding.root.findViewById<View>(R.id.x2)
            imgBack?.setOnSafeClickListener {
                finish()
            }
            val tvSave = binding.root.findViewById<View>(R.id.U2)
            tvSave?.setOnSafeClickListener {
                requestPermissionsBelowQ(
                    storagePermissions,
                    "存储权限使用说明：",
                    "为您提供客服功能服务",
                    "文件读写权限已被拒绝，如需使用保存图片功能请去开启该权限"
                ) {
                    // Runs only from the permission callback, and the boolean result picks which
                    // toast is shown.
                    ImageSaver(this@ContactServiceActivity).saveResourceImage(R.mipmap.c) { success ->
                        if (success) {
                            showToast("已保存到手机相册")
                        } else {
                            showToast("图片保存失败")
                        }
                    }
                }
            }
        }

        val animation = AnimationUtils.loadAnimation(this, R.anim.a)
        binding.tvEmailLayout.startAnimation(animation)

        binding.qrImage.setOnClickListener {
            finish()
        }
        binding.btnContact.setOnClickListener {
            requestStoragePermission()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.tvWxLayout.visibility = View.GONE
    }

    fun requestStoragePermission() {
        binding.tvWxLayout.visibility = View.VISIBLE
        // API 33 replaced broad storage access with per-media read permissions, so newer devices
        // request the image and video pair and older ones the external storage pair; both
        // callbacks are otherwise identical.
        if (android.os.Build.VERSION.SDK_INT >= 33)  {
            PermissionX.init(this)
                .permissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                .request { granted, _, _ ->
                    binding.tvWxLayout.visibility = View.GONE
                    if (granted) { // 请求权限成功回调
                        // The screen closes after a grant whether or not the save worked, while a
                        // denial leaves it open so the user can try again.
                        if (saveImageToGallery(this, binding.titleIcon)) {
                            showToast("已保存到手机相册")
                        } else {
                            showToast("图片保存失败")
                        }
                        finish()
                    } else { // 请求权限失败回调
                        showToast("请授予存储权限")
                    }
                }
        }else{
            PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { granted, _, _ ->
                    binding.tvWxLayout.visibility = View.GONE
                    if (granted) { // 请求权限成功回调
                        if (saveImageToGallery(this, binding.titleIcon)) {
                            showToast("已保存到手机相册")
                        } else {
                            showToast("图片保存失败")
                        }
                        finish()
                    } else { // 请求权限失败回调
                        showToast("请授予存储权限")
                    }
                }
        }
    }

    /**
     * The view must hold a BitmapDrawable; a null or other drawable makes the cast throw instead
     * of returning false.
     */
    fun saveImageToGallery(context: Context, imageView: ImageView): Boolean {

        val drawable = imageView.drawable
        val bitmap = (drawable as BitmapDrawable).bitmap
// 创建 ContentValues 对象并设置元数据
        val values = ContentValues()
        // The current time in milliseconds makes each name distinct, for example
        // "qr1700000000000"; no extension is given, so the MIME type below declares the format.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qr" + System.currentTimeMillis())
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image Description")
// 确定插入位置
        val contentResolver = context.contentResolver
        // insert returns null when the row cannot be created; the let below then skips writing
        // entirely and the save reports false.
        val imageUri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

// 将 bitmap 转换为字节数组并写入插入的位置
        return imageUri?.let {
            val outputStream = ByteArrayOutputStream()
            // Quality 100 is the JPEG maximum, and the whole image is encoded in memory before the
            // gallery stream is opened.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            val imageData = outputStream.toByteArray()
            // A null stream makes the let yield null, which the elvis turns into false; use closes
            // the stream even if write throws.
            contentResolver.openOutputStream(it)?.use { outputStream ->
                outputStream.write(imageData)
                true
            }
        } ?: false
    }
}
