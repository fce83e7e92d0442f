package com.ralterix.android.moneysavehelper.extensions

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The amount rounded half-up to [decimals] places, e.g. 12.0 with 1 place is "12.0". */
fun Double.formatAmount(decimals: Int = 2): String =
    BigDecimal.valueOf(this).setScale(decimals, RoundingMode.HALF_UP).toPlainString()

@JvmName("formatAmountOf")
fun formatAmount(value: Double, decimals: Int): String = value.formatAmount(decimals)

fun formatNumber(value: Double, decimals: Int): String = value.formatAmount(decimals)

fun Double.formatDecimal(decimals: Int): String = formatAmount(decimals)

/** Decimal addition, so 0.1 + 0.2 gives 0.3. */
fun Double.addAmount(other: Double): Double =
    BigDecimal.valueOf(this).add(BigDecimal.valueOf(other)).toDouble()

@JvmName("addAmountOf")
fun addAmount(a: Double, b: Double): Double = a.addAmount(b)

fun Long.formatDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

@JvmName("formatDateOf")
fun formatDate(timeMillis: Long, pattern: String): String = timeMillis.formatDate(pattern)

fun Long.formatTimestamp(pattern: String): String = formatDate(pattern)

/** The time of a date written in [pattern]; 0 when the text does not match it. */
fun String.parseDate(pattern: String): Long =
    try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(this)?.time ?: 0L
    } catch (e: java.text.ParseException) {
        0L
    }

fun TextView.applyBoldStyle() {
    typeface = Typeface.DEFAULT_BOLD
}

fun TextView.applyNormalStyle() {
    typeface = Typeface.DEFAULT
}

/** A click listener that takes at most one tap per 500 ms. */
fun View.setOnSingleClickListener(block: (View) -> Unit) = setOnSafeClickListener(500L, block)
