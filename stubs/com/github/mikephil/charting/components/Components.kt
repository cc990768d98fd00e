// Stand-in for MPAndroidChart, which no registry here serves: it keeps what the app sets and the
// chart draws each stack segment as a plain filled rectangle in its colour.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

class Description {
    var isEnabled = true
}

class Legend {
    enum class LegendVerticalAlignment { BOTTOM }
    enum class LegendOrientation { HORIZONTAL }

    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var orientation = LegendOrientation.HORIZONTAL
    var isDrawInsideEnabled = false
        private set
    var isWordWrapEnabled = false
        private set

    fun setDrawInside(enabled: Boolean) {
        isDrawInsideEnabled = enabled
    }

    fun setWordWrapEnabled(enabled: Boolean) {
        isWordWrapEnabled = enabled
    }
}

class LimitLine(val limit: Float, val label: String) {
    enum class LimitLabelPosition { LEFT_BOTTOM }

    var lineWidth = 1f
    /**
     * Unset, this draws transparent; the library defaults to red.
     */
    var lineColor = 0
    var textSize = 0f
    var labelPosition = LimitLabelPosition.LEFT_BOTTOM
    var dashPathEffect: FloatArray? = null
        private set

    fun enableDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        dashPathEffect = floatArrayOf(lineLength, spaceLength, phase)
    }
}

class XAxis {
    enum class XAxisPosition { TOP }

    var position = XAxisPosition.TOP
}

class YAxis {
    var isEnabled = true
    var valueFormatter: ValueFormatter? = null
    /**
     * Starts at 0 here; the library derives it from the data until one is set.
     */
    var axisMinimum = 0f
    val limitLines = mutableListOf<LimitLine>()

    fun addLimitLine(line: LimitLine) {
        limitLines.add(line)
    }

    fun removeAllLimitLines() {
        limitLines.clear()
    }
}
