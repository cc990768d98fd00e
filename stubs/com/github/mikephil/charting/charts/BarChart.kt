// Stand-in for MPAndroidChart, which no registry here serves: it keeps what the app sets and the
// chart draws each stack segment as a plain filled rectangle in its colour.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData

class BarChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val xAxis = XAxis()
    val legend = Legend()
    val description = Description()
    /**
     * These are stored only: this stub handles no touches, so the zoom switches change nothing.
     */
    var isDoubleTapToZoomEnabled = true
    var isPinchZoomEnabled = true
        private set
    var data: BarData? = null
        set(value) {
            field = value
            invalidate()
        }

    /** True while no data set holds an entry. */
    val isEmpty: Boolean
        get() = data?.dataSets.orEmpty().all { it.entries.isEmpty() }

    fun setPinchZoom(enabled: Boolean) {
        isPinchZoomEnabled = enabled
    }

    fun clearValues() {
        // Drops the data object; the library keeps it emptied, so getData stays non-null.
        data = null
    }

    override fun onDraw(canvas: Canvas) {
        val data = data ?: return
        val bars = data.dataSets.flatMap { set -> set.entries.map { set to it } }
        if (bars.isEmpty()) return
        val top = maxOf(bars.maxOf { it.second.y }, axisLeft.limitLines.maxOfOrNull { it.limit } ?: 0f)
        if (top <= axisLeft.axisMinimum) return
        val scale = height * 0.9f / (top - axisLeft.axisMinimum)
        val slot = width.toFloat() / bars.size
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        bars.forEachIndexed { index, (set, entry) ->
            var bottom = height.toFloat()
            entry.yVals.forEachIndexed { segment, value ->
                paint.color = set.colors[segment % set.colors.size]
                canvas.drawRect(index * slot + slot * 0.1f, bottom - value * scale, (index + 1) * slot - slot * 0.1f, bottom, paint)
                bottom -= value * scale
            }
            // Without a formatter, no values are drawn here; the library falls back to its default
            // formatter.
            val formatter = data.valueFormatter
            if (set.isDrawValuesEnabled && formatter != null) {
                paint.color = data.valueTextColor
                canvas.drawText(formatter.getFormattedValue(entry.y, entry, 0, null), index * slot, bottom, paint)
            }
        }
        axisLeft.limitLines.forEach {
            paint.color = it.lineColor
            paint.strokeWidth = it.lineWidth
            paint.pathEffect = it.dashPathEffect?.let { d -> DashPathEffect(floatArrayOf(d[0], d[1]), d[2]) }
            val y = height - (it.limit - axisLeft.axisMinimum) * scale
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        }
    }
}
