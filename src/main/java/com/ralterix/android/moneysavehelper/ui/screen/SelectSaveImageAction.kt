/*
 * Saves a customer-service QR image once storage permission is handled, picking one of two request
 * paths from AppModeHelper flags. When storage is granted or full storage access is on, it asks
 * through requestPermissionsBelowQ and saves a mipmap resource with ImageSaver, reporting the
 * result from its callback. Otherwise it asks through requestPermissionsWithExplanation, saves
 * with saveQrCodeToGallery, shows the result and dismisses the passed dialog. The dialog parameter
 * is used only in that second path.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Dialog
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.extensions.requestPermissionsBelowQ
import com.ralterix.android.moneysavehelper.extensions.requestPermissionsWithExplanation
import com.ralterix.android.moneysavehelper.extensions.saveQrCodeToGallery
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.extensions.storagePermissions
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import com.ralterix.android.moneysavehelper.utils.ImageSaver

/**
 * 在存储权限通过后保存二维码图片，并提示操作结果。
 */
internal class SelectSaveImageAction(private val fragment: FragmentTabTwo) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // Either flag selects the first path; only when both are false does the mode-specific
        // wording below apply.
        if (AppModeHelper.isStorageGranted() || AppModeHelper.isFullStorageAccess()) {
            // Full storage access decides the wording here, and the message below tests the same
            // flag so title and message always match.
            val storagePermissionTitle = if (AppModeHelper.isFullStorageAccess()) {
                "存储权限使用说明："
            } else {
                "文件读写权限说明"
            }
            val storagePermissionMessage = if (AppModeHelper.isFullStorageAccess()) {
                "为您提供客服功能服务"
            } else {
                "获取读写权限是为了保存图片到手机"
            }
            fragment.requireActivity().requestPermissionsBelowQ(
                permissions = storagePermissions,
                title = storagePermissionTitle,
                content = storagePermissionMessage,
                rejectedContent = "文件读写权限已被拒绝，如需使用保存图片功能请去开启该权限",
                onPermissionGranted = {
                    val imageSaver =
                        ImageSaver(fragment.requireActivity())
                    imageSaver.saveResourceImage(R.mipmap.c) { success ->
                        if (success) {
                            // ImageSaver reports success through a callback rather than a return
                            // value, so the toast is shown from inside it.
                            fragment.showToast("已保存到手机相册")
                        } else {
                            fragment.showToast("图片保存失败")
                        }
                    }
                },
            )
        } else {
            // Image and video modes are tested before system-file mode, so if both apply the image
            // wording is used; any other mode gets the generic read/write wording.
            val storagePermissionTitle = if (AppModeHelper.isImageMode() || AppModeHelper.isVideoMode()) {
                "存储权限使用说明："
            } else if (AppModeHelper.isSystemFileMode()) {
                "存储权限说明"
            } else {
                "文件读写权限说明"
            }
            val storagePermissionMessage = if (AppModeHelper.isImageMode() || AppModeHelper.isVideoMode()) {
                "为您提供保存客服二维码到相册的功能"
            } else if (AppModeHelper.isSystemFileMode()) {
                "为您提供客服服务"
            } else {
                "获取读写权限是为了保存图片到手机"
            }
            // On grant the image is saved, the result toast shown, and only then the dialog
            // dismissed.
            fragment.requireActivity().requestPermissionsWithExplanation(
                permissions = storagePermissions,
                title = storagePermissionTitle,
                content = storagePermissionMessage,
                rejectedContent = "文件读写权限已被拒绝，如需使用保存图片功能请去开启该权限",
                onPermissionGranted = {
                    if (saveQrCodeToGallery(fragment.requireContext())) {
                        // saveQrCodeToGallery returns its result as a Boolean, so the toast can
                        // follow directly inside the grant callback.
                        fragment.showToast("已保存到手机相册")
                    } else {
                        fragment.showToast("图片保存失败")
                    }
                    dialog.dismiss()
                },
            )
        }
    }
}
