/*
 * Rejects an EditText edit when the text it would produce is not a decimal within the integer and
 * fraction digit limits.
 */
package com.ralterix.android.moneysavehelper.utils

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter(
    private val maxIntegerDigits: Int,  // 允许的最大整数位数
    private val maxDecimalDigits: Int // 允许的最大小数位数
) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 构建用户输入后的完整文本
        val newText = StringBuilder()
            .append(dest?.toString()?.substring(0, dstart))
            .append(source?.subSequence(start, end))
            .append(dest?.toString()?.substring(dend))
            .toString()

        // 正则：匹配「maxIntegerDigits位整数 + 小数（最多maxDecimalDigits位）」
        val regex = Regex("^\\d{0,$maxIntegerDigits}(\\.\\d{0,$maxDecimalDigits})?$")
        // The whole prospective text is tested. With limits 6 and 2, 123.45 passes and 123.456 is
        // refused; .5 or a lone dot also pass, since each digit run may be empty. Returning null
        // keeps the edit, and an empty string drops it.
        return if (newText.matches(regex) || newText.isEmpty()) {
            null  // 符合规则，允许输入
        } else {
            ""    // 不符合，阻止输入
        }
    }
}
