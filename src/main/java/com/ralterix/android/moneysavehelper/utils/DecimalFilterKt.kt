/*
 * Replaces every existing input filter on the EditText with one DecimalInputFilter that uses the
 * given digit limits.
 */
package com.ralterix.android.moneysavehelper.utils

import android.widget.EditText

/**
 * 给EditText设置金额过滤器
 */
fun EditText.setDecimalFilter(
    maxIntegerDigits: Int,
    maxDecimalDigits: Int
) {
    filters = arrayOf(
        DecimalInputFilter(
            maxIntegerDigits,
            maxDecimalDigits
        )
    )
}
