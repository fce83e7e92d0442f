/*
 * Click handler for a phone-number choice dialog: it takes the index from the choice listener's
 * which rather than from the clicked item, copies that number into the order dialog's input or
 * shows a toast when it is missing, then dismisses the dialog.
 */
package com.daltavio.fzsproductsdk.ui.widget

import android.content.DialogInterface

import com.daltavio.fzsproductsdk.util.ToastUtil

class PhoneNumberChoiceListener(
        private val phoneList: Array<String?>,
        private val choiceListener: FzsDetailSubmitOrderDialog.ChoiceOnClickListener,
        private val orderDialog:FzsDetailSubmitOrderDialog
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, item: Int) {
        val index = choiceListener.which
        val phoneStr = phoneList[index]
        if (phoneStr.isNullOrEmpty()) {
            ToastUtil.GetInstance().showShortToast("联系人没有手机号码")
        } else {
            orderDialog.etNumberInput?.text = phoneStr
        }

        dialog.dismiss()
    }
}
