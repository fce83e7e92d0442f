package com.daltavio.fzsproductsdk.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Small view helpers: a coloured part of a text, the status bar height and dip conversion.
 */
public class UIUtils {

    /** The text with the first occurrence of the coloured part painted in the given colour. */
    public static CharSequence getColorString(Context context, String text, String coloured, int colorRes) {
        SpannableString span = new SpannableString(text);
        int start = coloured == null ? -1 : text.indexOf(coloured);
        if (context != null && start >= 0) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                    start, start + coloured.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static int getStatusBarHeight(Context context) {
        return DisplayUtils.getStatusBarHeight(context);
    }

    public static int dipToPix(Context context, int dip) {
        return DisplayUtils.dp2px(context, dip);
    }
}
