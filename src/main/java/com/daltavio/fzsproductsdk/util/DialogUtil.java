/*
 * Guards dialog show and dismiss calls. A null or already-showing dialog is left alone, and no
 * dialog is shown for an activity that is finishing.
 */
package com.daltavio.fzsproductsdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * Shows and hides dialogs without failing when their activity is already gone.
 */
public class DialogUtil {

    public static void showDialog(Dialog dialog, Context context) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        // Only an Activity context can be checked; any other context goes straight to show.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }

    public static void hideDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
