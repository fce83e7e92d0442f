package com.ralterix.android.moneysavehelper.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Caps whole-number input at 100000. For example, a digit typed onto "100000" is dropped again.
 */
class AmountLimitWatcher(private val text: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val str = s?.toString() ?: return
        if (str.isEmpty()) return

        try {
            val value = str.toLong()
            if (value > 100000) {
                // setText re-enters this watcher, which then rechecks the shortened text.
                text.setText(str.substring(0, str.length - 1))
                text.setSelection(text.text.length)
            }
        } catch (e: NumberFormatException) {
            // 非数字输入不处理
        }
    }
}
