// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (PhilJay
// MPAndroidChart 3.1, not served): turns an axis value into its label.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
