/*
 * Formats epoch milliseconds as dates in the device's default time zone and locale, and parses a
 * "yyyy-MM-dd" day back to milliseconds. It also splits a time into year, month counted from 1,
 * and day.
 */
package com.ralterix.android.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** A day as "yyyy-MM-dd". */
fun formatDate(time: Long): String = time.formatDate()

fun Long.formatDate(pattern: String = "yyyy-MM-dd"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

fun formatDateTime(time: Long): String = time.formatDate("yyyy-MM-dd HH:mm")

/** A "yyyy-MM-dd" day as its first millisecond. */
fun String.parseDate(): Long = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)!!.time

/** Year, month (1-12) and day of month. */
fun Long.toYearMonthDay(): Triple<Int, Int, Int> = Calendar.getInstance().let {
    it.timeInMillis = this
    Triple(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
}

/**
 * The JVM name keeps this top-level splitDate from clashing with the Long.splitDate extension,
 * which compiles to the same splitDate(long) signature.
 */
@JvmName("splitDateOf")
fun splitDate(time: Long): Triple<Int, Int, Int> = time.toYearMonthDay()

fun Long.splitDate(): Triple<Int, Int, Int> = toYearMonthDay()
