package com.ralterix.android.moneysavehelper.utils

/**
 * 判断字符串是否为整数（ASCII 数字）
 */
fun isInteger(s: String): Boolean {
    // 正则表达式解释：
    // ^       匹配字符串的开始
    // -?      可选的负号
    // \d+     一个或多个数字
    // $       匹配字符串的结束
    // 使用 Kotlin 的正则匹配语法
    return s.matches(Regex("^-?\\d+$"))
}
