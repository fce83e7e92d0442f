/*
 * Keeps the whole-number value typed into one EditText at or below 100000. onTextChanged records
 * where the latest edit started and how many characters it added. afterTextChanged uses those two
 * values to undo the edit when the value grows too large, and leaves text that is not a whole
 * number unchanged.
 */
package com.ralterix.android.moneysavehelper.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class AmountLimitWatcher(private val text: EditText) : TextWatcher {

    private var insertStart = 0
    private var insertCount = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        insertStart = start
        insertCount = count
    }

    override fun afterTextChanged(s: Editable?) {
        val str = s?.toString() ?: return
        if (str.isEmpty()) return

        try {
            val value = str.toLong()
            if (value > 100000) {
                val start = insertStart
                val end = start + insertCount
                // Example: typing "5" after "10000" gives start 5, count 1 and text "100005", so
                // characters 5 to 6 are cut and the text is back to "10000". An insert that fills
                // the whole text instead drops the last character; setText runs this watcher again
                // on the shorter text.
                val removeInserted = insertCount in 1 until str.length && end <= str.length
                text.setText(if (removeInserted) str.removeRange(start, end) else str.substring(0, str.length - 1))
                text.setSelection(if (removeInserted) minOf(start, text.text.length) else text.text.length)
            }
        } catch (e: NumberFormatException) {
            // 非数字输入不处理
        }
    }
}
