/*
 * Shows a confirm/cancel dialog whose message comes from the content argument, and runs the
 * caller-supplied onConfirm only when confirm is tapped.
 */
package com.ralterix.android.moneysavehelper.ui.screen.recordtools

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.databinding.DialogRecordToolsClearConfirmBinding
import com.ralterix.android.moneysavehelper.ui.BaseDialogFragment

/** 工具记录页清空前的二次确认弹窗，文案由入参决定。 */
class RecordToolsClearDialog : BaseDialogFragment<DialogRecordToolsClearConfirmBinding>() {
  /**
   * Assigned by the caller; with the default no-op, confirm only dismisses.
   */
  var onConfirm: () -> Unit = {}

  override fun setupViews() {
    val content = arguments?.getString("content").orEmpty()
    binding.messageText.text = content
    binding.cancelButton.setOnSafeClickListener { dismiss() }
    binding.confirmButton.setOnSafeClickListener {
      // The dialog is dismissed before the callback runs, so the callback runs while it is already
      // closing.
      dismiss()
      onConfirm()
    }
  }

  override fun initData() = Unit

  override fun createViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): DialogRecordToolsClearConfirmBinding = DialogRecordToolsClearConfirmBinding.inflate(inflater)
}
