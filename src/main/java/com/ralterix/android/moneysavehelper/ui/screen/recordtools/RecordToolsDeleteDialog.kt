/*
 * Confirmation dialog for deleting a record. setupViews reads the record's content, amount and
 * either the relation name or the record time from the fragment arguments, and fills the text
 * views from them. The caller supplies onConfirm, which runs only when the user taps confirm.
 */
package com.ralterix.android.moneysavehelper.ui.screen.recordtools

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.listener.throttleClick
import com.ralterix.android.moneysavehelper.databinding.DialogRecordToolsDeleteConfirmBinding
import com.ralterix.android.moneysavehelper.extensions.formatDate
import com.ralterix.android.moneysavehelper.extensions.formatDecimal
import com.ralterix.android.moneysavehelper.ui.BaseDialogFragment

class RecordToolsDeleteDialog : BaseDialogFragment<DialogRecordToolsDeleteConfirmBinding>() {

    /**
     * Defaults to a no-op, so confirming still just closes the dialog when no caller has set it.
     */
    var onConfirm: () -> Unit = {}

    override fun setupViews() {
        // Each value falls back to an empty or zero default when the arguments bundle is absent.
        val content = arguments?.getString("content") ?: ""
        val relations = arguments?.getString("relations") ?: ""
        val amount = arguments?.getDouble("amount") ?: 0.0
        val recordTime = arguments?.getLong("record_time") ?: 0L

        binding.messageText.text = content

        binding.titleText.text = "金额：${amount.formatDecimal(1)}元"

        // 有亲朋名称时显示亲朋，否则显示日期
        if (relations.isNotEmpty()) {
            binding.hintText.text = "亲朋：$relations"
        } else {
            binding.hintText.text =
                "日期：${recordTime.formatDate("yyyy-MM-dd")}"
        }

        binding.cancelButton.throttleClick {
            dismiss()
        }
        binding.confirmButton.throttleClick {
            // Confirm dismisses first and then invokes the callback. Cancel only dismisses, so
            // onConfirm never runs from it.
            dismiss()
            onConfirm.invoke()
        }
    }

    override fun initData() {}

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRecordToolsDeleteConfirmBinding {
        return DialogRecordToolsDeleteConfirmBinding.inflate(inflater)
    }
}
