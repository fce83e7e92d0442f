package com.ralterix.android.moneysavehelper.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.fragment.app.FragmentActivity

/** Shows the VIP offer: onConfirm(true = claim / false = support, dismiss), onClose on close. */
interface VipDialogApi {
    fun showVipDialog(
        activity: FragmentActivity,
        onConfirm: (Boolean, () -> Unit) -> Unit,
        onClose: () -> Unit,
        function: () -> Unit
    )
}

/** The VIP offer as the main screen asks for it. */
class VipDialogManager(private val api: VipDialogApi) : VipDialogApi by api {
    fun show(
        activity: FragmentActivity,
        onConfirm: (Boolean, () -> Unit) -> Unit,
        onClose: () -> Unit,
        function: () -> Unit
    ) = showVipDialog(activity, onConfirm, onClose, function)
}

/** The VIP offer's window: no title, transparent so the layout draws its own card. */
class VipDialog(activity: Activity) : Dialog(activity) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
