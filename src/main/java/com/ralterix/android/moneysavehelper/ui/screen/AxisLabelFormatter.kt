/*
 * Turns a chart axis value into a label by truncating it to a list index; indices outside the list
 * give empty text.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import com.github.mikephil.charting.formatter.ValueFormatter

class AxisLabelFormatter(private val labels: ArrayList<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val index = value.toInt()
        return if (index >= 0 && index < labels.size) labels[index] else ""
    }
}
