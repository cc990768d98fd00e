/*
 * Limits a Material date picker to an inclusive window of millisecond values. It writes its two
 * bounds to a Parcel, and CREATOR rebuilds it by reading them back in the same order.
 */
package com.garvetro.unityconsole.util;

import android.os.Parcel;
import android.os.Parcelable;

// Date validator that accepts only dates between start and end, inclusive.
public final class DateRange implements com.google.android.material.datepicker.CalendarConstraints.DateValidator {
    public static final DateRangeCreator CREATOR = new DateRangeCreator();
    private final long end;
    private final long start;

    public static final class DateRangeCreator implements Parcelable.Creator<DateRange> {
        private DateRangeCreator() {
        }

        @Override
        public DateRange createFromParcel(Parcel parcel) {
            return new DateRange(parcel);
        }

        @Override
        public DateRange[] newArray(int size) {
            return new DateRange[size];
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only two longs and no file descriptors.
        return 0;
    }

    public DateRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public DateRange(Parcel parcel) {
        // Reads start before end, mirroring writeToParcel; swapping either order would swap the
        // bounds on restore.
        this(parcel.readLong(), parcel.readLong());
    }

    @Override
    public boolean isValid(long date) {
        // If start is greater than end, no date passes; with start 100 and end 200, both 100 and
        // 200 pass and 201 fails.
        return this.start <= date && this.end >= date;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.start);
        parcel.writeLong(this.end);
    }
}
