package com.ralterix.android.moneysavehelper.views

import android.app.Dialog
import android.content.Context
import android.view.Window

/** The cancel-account confirmation dialog: no title, kept open by outside touches. */
class CancelDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
    }
}
