package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Dialog
import com.ralterix.android.moneysavehelper.extensions.showToast

/** What "我的" does after a guest login and after a contact channel is chosen. */
object FragmentExtension {
    /** Reloads the screen for the guest session. */
    fun touristLoginSuccess(fragment: FragmentTabTwo) = fragment.onResume()

    fun touristLoginFailure(fragment: FragmentTabTwo) = fragment.showToast("游客登录Error")

    /** Saves the service QR code once storage may be written. */
    fun contactServiceSelected(fragment: FragmentTabTwo, dialog: Dialog) = SelectSaveImageAction(fragment)(dialog)
}
