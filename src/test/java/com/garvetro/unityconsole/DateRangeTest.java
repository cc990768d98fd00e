/*
 * Checks how the Stats screen handles a picked date range and how DateRange keeps its bounds. One
 * test serves five days of revenue and waits for the all-time total. It then sets a range in the
 * MaterialDatePicker and confirms it, and checks the reloaded figures, the hidden month card and
 * the button text. The other test writes a DateRange to a Parcel, reads it back and tests values
 * at and just past each bound.
 */
package com.garvetro.unityconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.garvetro.unityconsole.util.DateRange;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneOffset;

public class DateRangeTest extends AppHost {
    private static long daysFromToday(int days) {
        // Midnight UTC of today shifted by the given number of days, in epoch milliseconds, the
        // unit the picker's selection uses.
        return LocalDate.now(ZoneOffset.UTC).plusDays(days).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPickedRangeReloadsThatRange() throws Exception {
        // The revenues 1, 2, 4, 8 and 16 are powers of two, so any sum shows exactly which rows
        // went into it.
        serve("-9,7,Alpha,1.0,1000", "-8,7,Alpha,2.0,1000", "-6,7,Alpha,4.0,1000", "-5,7,Alpha,8.0,1000", "-1,7,Alpha,16.0,1000");
        storeKeys();
        MainActivity activity = start();
        View stats = activity.findViewById(R.id.swipeRefreshLayout);
        // The all-time total is 1 + 2 + 4 + 8 + 16 = 31.
        waitFor(() -> text(stats, R.id.textViewRevenueValue_total).equals("$31.0"));

        stats.findViewById(R.id.selectDateButton).performClick();
        ShadowLooper.idleMainLooper();
        MaterialDatePicker<Pair<Long, Long>> picker = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MaterialDatePicker) {
                picker = (MaterialDatePicker<Pair<Long, Long>>) fragment;
            }
        }
        // The selection goes straight onto the picker's private dateSelector field, in place of
        // taps on the calendar.
        Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
        selector.setAccessible(true);
        ((DateSelector<Pair<Long, Long>>) selector.get(picker)).setSelection(new Pair<>(daysFromToday(-8), daysFromToday(-5)));
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        // The range from day -8 to day -5 holds the rows of days -8, -6 and -5, so its sum is 2 +
        // 4 + 8 = 14.
        waitFor(() -> text(stats, R.id.textViewRevenueValue_last7Days).equals("$14.0"));

        assertEquals(View.GONE, stats.findViewById(R.id.viewMonthCardView).getVisibility());
        assertTrue(text(stats, R.id.selectDateButton).matches("\\d\\d \\w+ \\d{4} - \\d\\d \\w+ \\d{4}"));
        // Inside the range the last two values are 8.0 (day -5) and 4.0 (day -6).
        // formatChangePercent turns 8.0 against 4.0 into " ↑100.0%".
        assertEquals("$8.0 ↑100.0%", text(stats, R.id.textViewRevenueValue));
    }

    @Test
    public void theValidatorKeepsBothBoundsAndSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new DateRange(100L, 200L).writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts from the first value written.
        parcel.setDataPosition(0);
        DateRange range = DateRange.CREATOR.createFromParcel(parcel);
        assertTrue(range.isValid(100L));
        assertTrue(range.isValid(200L));
        assertFalse(range.isValid(99L));
        assertFalse(range.isValid(201L));
    }
}
