/*
 * Shows a VIP dialog that the back key and outside touches cannot dismiss, so only the listeners
 * below can close it.
 */
package com.ralterix.android.moneysavehelper.dialog

import androidx.fragment.app.FragmentActivity
import com.ralterix.android.moneysavehelper.databinding.LayoutVipDialogBinding
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener

class VipDialogImpl : VipDialogApi {

    override fun showVipDialog(
        activity: FragmentActivity,
        onConfirm: (Boolean, () -> Unit) -> Unit,
        onClose: () -> Unit,
        function: () -> Unit
    ) {
        // 1. 创建 Dialog
        val dialog = VipDialog(activity)

        // 2. 使用 ViewBinding 填充视图
        val binding = LayoutVipDialogBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)

        // 3. 配置 Dialog 属性
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // 4. 设置按钮点击监听
        binding.vipDialogImage.setOnSafeClickListener() {
            // The close image dismisses the dialog itself before notifying the caller.
            dialog.dismiss()
            onClose()
        }

        binding.vipDialogText4.setOnSafeClickListener() {
            // onConfirm gets a flag telling which target was tapped plus a dismiss callback,
            // leaving it to the caller to decide whether and when the dialog closes.
            onConfirm(false) {
                dialog.dismiss()
            }
        }

        binding.vipDialogAlphaLayout.setOnSafeClickListener() {
            onConfirm(true) {
                dialog.dismiss()
            }
        }

        // 5. 显示
        dialog.show()
    }
}
