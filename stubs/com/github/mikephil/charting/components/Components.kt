// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.{XAxis, YAxis, Description,
// Legend} and their bases (PhilJay MPAndroidChart 3.1, not served): the settings LineChart reads
// when it draws its axes, grid lines and labels. Description and Legend are never drawn.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true
    var textSize = 10f
    var textColor = Color.BLACK
}

class Description : ComponentBase()

class Legend : ComponentBase()

open class AxisBase : ComponentBase() {
    var valueFormatter: ValueFormatter? = null
    var granularity = 1f
    var axisMinimum = Float.NaN
    var axisMaximum = Float.NaN
    internal var labelCount = 6
    internal var forceLabels = false
    internal var drawAxisLine = true
    internal var axisLineColor = Color.GRAY
    internal var drawGridLines = true
    internal var gridColor = Color.GRAY

    fun setLabelCount(count: Int, force: Boolean = false) {
        labelCount = count
        forceLabels = force
    }

    fun setDrawAxisLine(enabled: Boolean) { drawAxisLine = enabled }
    fun setAxisLineColor(color: Int) { axisLineColor = color }
    fun setDrawGridLines(enabled: Boolean) { drawGridLines = enabled }
    fun setGridColor(color: Int) { gridColor = color }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase() {
    /** The stand-in draws the labels outside the chart area only. */
    enum class YAxisLabelPosition { OUTSIDE_CHART }

    internal var drawZeroLine = false

    fun setPosition(position: YAxisLabelPosition) {}
    fun setDrawZeroLine(enabled: Boolean) { drawZeroLine = enabled }
}
