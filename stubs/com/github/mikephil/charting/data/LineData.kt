// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.{Entry, LineDataSet, LineData}
// (PhilJay MPAndroidChart 3.1, not served): the points of a line chart and how their line is drawn.
package com.github.mikephil.charting.data

import android.graphics.Color

open class Entry(var x: Float = 0f, var y: Float = 0f)

class LineDataSet(val entries: List<Entry>, val label: String) {
    var lineWidth = 1f
    var circleRadius = 4f
    var valueTextSize = 9f
    var valueTextColor = Color.BLACK
    var highLightColor = Color.rgb(255, 187, 115)
    var color = DEFAULT_COLOR
    internal var circleColor = DEFAULT_COLOR
    internal var drawCircles = true
    internal var drawCircleHole = true

    fun setDrawCircles(enabled: Boolean) { drawCircles = enabled }
    fun setDrawCircleHole(enabled: Boolean) { drawCircleHole = enabled }
    fun setCircleColor(color: Int) { circleColor = color }
    fun resetColors() { color = DEFAULT_COLOR }

    private companion object {
        val DEFAULT_COLOR = Color.rgb(140, 234, 255)
    }
}

class LineData {
    val dataSets = mutableListOf<LineDataSet>()
    fun addDataSet(set: LineDataSet) { dataSets.add(set) }
}
