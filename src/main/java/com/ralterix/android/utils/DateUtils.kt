@file:JvmName("DateUtils")

package com.ralterix.android.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间戳拆分为 (年, 月, 日)，月份从 1 开始
 */
fun splitDate(timeMillis: Long): Triple<Int, Int, Int> {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis
    return Triple(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH)
    )
}

@JvmName("splitDateOf")
fun Long.splitDate(): Triple<Int, Int, Int> = splitDate(this)

fun Long.toYearMonthDay(): Triple<Int, Int, Int> = splitDate(this)

/**
 * 时间戳格式化为 "yyyy-MM-dd"
 */
fun formatDate(timeMillis: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timeMillis))

@JvmName("formatDateOf")
fun Long.formatDate(): String = formatDate(this)

/**
 * "yyyy-MM-dd" 解析为时间戳
 */
fun String.parseDate(): Long =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)?.time ?: 0L

/**
 * 时间戳格式化为 "yyyy-MM-dd HH:mm"
 */
fun formatDateTime(timeMillis: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(timeMillis))
