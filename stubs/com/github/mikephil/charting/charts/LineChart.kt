// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (PhilJay
// MPAndroidChart 3.1, not served): a view that draws the line through its data's entries, with
// circles and value texts at the points, the left Y axis labels and grid, and the X axis labels
// from the axis' ValueFormatter; or the no-data text. It has no touch gestures (scale, drag).
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import kotlin.math.ceil
import kotlin.math.max

/**
 * The legend, description and right axis are kept but never drawn, unlike MPAndroidChart, which
 * draws the legend, the description and a right axis by default; value texts are always drawn at
 * every point with one decimal, whatever the data set's draw-values or formatter settings; the Y
 * labels split the range evenly instead of rounding to neat steps, and an automatic range gets no
 * top or bottom spacing; and lines are always straight segments, whatever the data set's mode.
 */
class LineChart(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val description = Description()
    val legend = Legend()
    var isDragEnabled = true
    var data: LineData? = null
        set(value) {
            field = value
            invalidate()
        }

    private var drawGridBackground = false
    private var drawBorders = false
    private var scaleEnabled = true
    private var touchEnabled = true
    private var noDataText = "No chart data available."
    private var noDataTextColor = Color.rgb(247, 189, 51)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setDrawGridBackground(enabled: Boolean) { drawGridBackground = enabled }
    fun setDrawBorders(enabled: Boolean) { drawBorders = enabled }
    fun setScaleEnabled(enabled: Boolean) { scaleEnabled = enabled }
    fun setTouchEnabled(enabled: Boolean) { touchEnabled = enabled }
    fun setNoDataText(text: String) { noDataText = text }
    fun setNoDataTextColor(color: Int) { noDataTextColor = color }

    private fun dp(value: Float) = value * resources.displayMetrics.density

    private fun label(axis: AxisBase, value: Float) =
        axis.valueFormatter?.getFormattedValue(value) ?: if (value == value.toInt().toFloat()) value.toInt().toString() else "%.1f".format(value)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sets = data?.dataSets.orEmpty().filter { it.entries.isNotEmpty() }
        paint.style = Paint.Style.FILL
        if (sets.isEmpty()) {
            paint.color = noDataTextColor
            paint.textSize = dp(12f)
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(noDataText, width / 2f, height / 2f, paint)
            return
        }
        val entries = sets.flatMap { it.entries }
        val xMin = entries.minOf { it.x }
        val xMax = max(entries.maxOf { it.x }, xMin + 1f)
        var yMin = if (axisLeft.axisMinimum.isNaN()) entries.minOf { it.y } else axisLeft.axisMinimum
        var yMax = if (axisLeft.axisMaximum.isNaN()) entries.maxOf { it.y } else axisLeft.axisMaximum
        if (yMax <= yMin) yMax = yMin + 1f
        val yCount = max(2, axisLeft.labelCount)
        val yValues = (0 until yCount).map { yMin + it * (yMax - yMin) / (yCount - 1) }

        paint.textSize = dp(axisLeft.textSize)
        val left = if (axisLeft.isEnabled) yValues.maxOf { paint.measureText(label(axisLeft, it)) } + dp(8f) else dp(8f)
        paint.textSize = dp(xAxis.textSize)
        val xText = if (xAxis.isEnabled) paint.textSize + dp(6f) else 0f
        val bottomAxis = xAxis.position == XAxis.XAxisPosition.BOTTOM
        val area = RectF(left, dp(16f) + if (bottomAxis) 0f else xText, width - dp(16f), height - dp(4f) - if (bottomAxis) xText else 0f)
        fun px(x: Float) = area.left + (x - xMin) / (xMax - xMin) * area.width()
        fun py(y: Float) = area.bottom - (y - yMin) / (yMax - yMin) * area.height()

        if (drawGridBackground) {
            paint.color = Color.rgb(240, 240, 240)
            canvas.drawRect(area, paint)
        }
        paint.strokeWidth = dp(1f)
        if (axisLeft.isEnabled) {
            paint.textAlign = Paint.Align.RIGHT
            paint.textSize = dp(axisLeft.textSize)
            for (v in yValues) {
                if (axisLeft.drawGridLines) {
                    paint.color = axisLeft.gridColor
                    canvas.drawLine(area.left, py(v), area.right, py(v), paint)
                }
                paint.color = axisLeft.textColor
                canvas.drawText(label(axisLeft, v), area.left - dp(4f), py(v) + paint.textSize / 3, paint)
            }
            paint.color = axisLeft.axisLineColor
            if (axisLeft.drawAxisLine) canvas.drawLine(area.left, area.top, area.left, area.bottom, paint)
            if (axisLeft.drawZeroLine && yMin <= 0f && yMax >= 0f) canvas.drawLine(area.left, py(0f), area.right, py(0f), paint)
        }
        if (xAxis.isEnabled) {
            val step = max(xAxis.granularity, (xMax - xMin) / max(1, xAxis.labelCount - 1))
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = dp(xAxis.textSize)
            var x = ceil(xMin / step) * step
            while (x <= xMax + step / 1000) {
                if (xAxis.drawGridLines) {
                    paint.color = xAxis.gridColor
                    canvas.drawLine(px(x), area.top, px(x), area.bottom, paint)
                }
                paint.color = xAxis.textColor
                val textY = if (bottomAxis) area.bottom + xText else area.top - dp(6f)
                canvas.drawText(label(xAxis, x), px(x), textY, paint)
                x += step
            }
            paint.color = xAxis.axisLineColor
            val axisY = if (bottomAxis) area.bottom else area.top
            if (xAxis.drawAxisLine) canvas.drawLine(area.left, axisY, area.right, axisY, paint)
        }
        if (drawBorders) {
            paint.style = Paint.Style.STROKE
            paint.color = Color.BLACK
            canvas.drawRect(area, paint)
        }

        for (set in sets) {
            val points = set.entries.sortedBy { it.x }
            val path = Path()
            points.forEachIndexed { i, e -> if (i == 0) path.moveTo(px(e.x), py(e.y)) else path.lineTo(px(e.x), py(e.y)) }
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dp(set.lineWidth)
            paint.color = set.color
            canvas.drawPath(path, paint)
            paint.style = Paint.Style.FILL
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = dp(set.valueTextSize)
            for (e in points) {
                if (set.drawCircles) {
                    paint.color = set.circleColor
                    canvas.drawCircle(px(e.x), py(e.y), dp(set.circleRadius), paint)
                    if (set.drawCircleHole) {
                        paint.color = Color.WHITE
                        canvas.drawCircle(px(e.x), py(e.y), dp(set.circleRadius) / 2, paint)
                    }
                }
                paint.color = set.valueTextColor
                canvas.drawText("%.1f".format(e.y), px(e.x), py(e.y) - dp(set.circleRadius) - dp(3f), paint)
            }
        }
    }
}
