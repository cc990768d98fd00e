package com.garvetro.unityconsole;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Test;

public class StatsTest extends AppHost {
    @Test
    public void loadsTheDefaultRangeAfterTheKeysAreSaved() throws Exception {
        serve("-2,7,Alpha,3.0,1000", "-2,8,Beta,1.0,1000", "-1,7,Alpha,6.0,2000", "-1,7,Alpha,2.0,2000");
        MainActivity activity = start();
        saveKeys(" " + KEY + " ", ORG);
        View stats = activity.findViewById(R.id.swipeRefreshLayout);
        waitFor(() -> !text(stats, R.id.textViewRevenueValue_total).isEmpty());

        assertEquals("$8.0 ↑100.0%", text(stats, R.id.textViewRevenueValue));
        assertEquals("$2.0 ↑0.0%", text(stats, R.id.textViewEcpmValue));
        assertEquals("4,000 ↑100.0%", text(stats, R.id.textViewImpressionsValue));
        assertEquals("$12.0", text(stats, R.id.textViewRevenueValue_total));
        assertEquals("$2.0", text(stats, R.id.textViewEcpmValue_total));
        assertEquals("6,000", text(stats, R.id.textViewImpressionsValue_total));
        BarDataSet bars = (BarDataSet) ((BarChart) stats.findViewById(R.id.barchart)).getData().getDataSets().get(0);
        assertEquals(2, bars.getEntries().size());
        assertArrayEquals(new float[] {3f, 1f}, bars.getEntries().get(0).getYVals(), 0f);
        assertArrayEquals(new float[] {8f, 0f}, bars.getEntries().get(1).getYVals(), 0f);
        assertArrayEquals(new String[] {"7 - Alpha", "8 - Beta"}, bars.getStackLabels());
    }
}
