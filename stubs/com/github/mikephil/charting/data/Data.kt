// Stand-in for MPAndroidChart, which no registry here serves: it keeps what the app sets and the
// chart draws each stack segment as a plain filled rectangle in its colour.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

open class Entry(val x: Float, val y: Float)

/** One bar: its stack segments, bottom first; y is their sum. */
class BarEntry(x: Float, val yVals: FloatArray, val data: Any?) : Entry(x, yVals.sum())

class BarDataSet(override val entries: List<BarEntry>, val label: String) : IBarDataSet {
    /**
     * Starts empty here; the library's sets start with one default colour.
     */
    override var colors: List<Int> = listOf()
    var stackLabels: Array<String> = arrayOf()
    override var isDrawValuesEnabled = true
        private set
    var isDrawIconsEnabled = true
        private set

    fun setDrawIcons(enabled: Boolean) {
        isDrawIconsEnabled = enabled
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}

class BarData(val dataSets: List<IBarDataSet>) {
    var valueFormatter: ValueFormatter? = null
        private set
    var valueTextColor = 0
        private set

    fun setValueFormatter(formatter: ValueFormatter) {
        valueFormatter = formatter
    }

    fun setValueTextColor(color: Int) {
        valueTextColor = color
    }
}
