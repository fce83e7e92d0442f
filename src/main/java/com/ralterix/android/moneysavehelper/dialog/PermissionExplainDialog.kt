/*
 * Creates, but does not show, a top-anchored permission explanation dialog. The layout is inflated
 * by view binding and filled with the two strings. The window gets a transparent background with
 * no dimming, and its attributes are set to full screen width with a custom animation style. The
 * caller must call show().
 */
package com.ralterix.android.moneysavehelper.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.LayoutPermissionExplainBinding
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import splitties.resources.color
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object PermissionExplainDialog {
    fun createPermissionDialog(context: Context, title: String, desc: String): Dialog {
        val dialog = QMUIBaseDialog(context, com.qmuiteam.qmui.R.style.QMUI_BaseDialog)
        val binding = LayoutPermissionExplainBinding.inflate(LayoutInflater.from(context))
        binding.permissionBodyText.text = title
        binding.permissionTitleText.text = desc

        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                context.color(android.R.color.transparent)
            )
        )
        dialog.window?.setDimAmount(0.0f)

        dialog.setSkinManager(QMUISkinManager.defaultInstance(context))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCanceledOnTouchOutside(true)
        // The attributes are edited and then assigned back, since assigning them to the window is
        // what applies the changed gravity, width and animation.
        dialog.window?.attributes?.apply {
            gravity = Gravity.TOP
            width = QMUIDisplayHelper.getScreenWidth(context)
            windowAnimations = R.style.d
        }?.let {
            dialog.window?.attributes= it
        }
        return dialog
    }



}
