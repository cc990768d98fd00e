/*
 * Formats chart values as revenue text: one decimal place with grouping, then a dollar suffix, so
 * 1234.56 becomes "1,234.6 $" in an English locale and 0 becomes "0.0 $".
 */
package com.garvetro.unityconsole.util;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public final class RevenueValueFormatter extends ValueFormatter {
    private final DecimalFormat formatter;

    public RevenueValueFormatter() {
        this.formatter = new DecimalFormat("###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return this.formatter.format(value) + " $";
    }
}
