/*
 * Holds a date with its revenue figures: a sorted map from String keys to Double amounts, a total
 * and a start count, all set once by the constructor and read through getters. toString, hashCode
 * and equals cover the same four fields, so models with equal fields are equal and hash alike. A
 * null date or map adds 0 to the hash and matches only another null.
 */
package com.garvetro.unityconsole.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.TreeMap;

public final class DayModel {
    private Date date;
    private TreeMap<String, Double> separatedRevenue;
    private double totalRevenue;
    private int totalStartCounts;

    public DayModel(Date date, TreeMap<String, Double> separatedRevenue, double totalRevenue, int totalStartCounts) {
        this.date = date;
        this.separatedRevenue = separatedRevenue;
        this.totalRevenue = totalRevenue;
        this.totalStartCounts = totalStartCounts;
    }

    public final Date getDate() {
        return this.date;
    }

    /**
     * Returns the stored map itself, so a caller's change to it also changes this model's equals
     * result and hashCode.
     */
    public final TreeMap<String, Double> getSeparatedRevenue() {
        return this.separatedRevenue;
    }

    public final double getTotalRevenue() {
        return this.totalRevenue;
    }

    public final int getTotalStartCounts() {
        return this.totalStartCounts;
    }

    @Override
    public String toString() {
        return "DayModel(date=" + this.date + ", separatedRevenue=" + this.separatedRevenue + ", totalRevenue=" + this.totalRevenue + ", totalStartCounts=" + this.totalStartCounts + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in a chain that multiplies by 31 at each step; for a null date and
        // map, total 0.0 and 3 starts it gives ((0*31+0)*31+0)*31+3 = 3, since
        // Double.hashCode(0.0) is 0.
        Date date = this.date;
        int revenueHash = 0;
        int dateHash;
        if (date != null) {
            dateHash = date.hashCode();
        } else {
            dateHash = 0;
        }

        TreeMap<String, Double> revenue = this.separatedRevenue;
        if (revenue != null) {
            revenueHash = revenue.hashCode();
        }

        return ((dateHash * 31 + revenueHash) * 31 + Double.hashCode(this.totalRevenue)) * 31 + this.totalStartCounts;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DayModel) {
                DayModel model = (DayModel) other;
                // Double.compare makes two NaN totals equal and keeps 0.0 apart from -0.0, which
                // matches Double.hashCode; Intrinsics.areEqual treats two nulls as equal.
                if (Intrinsics.areEqual(this.date, model.date) && Intrinsics.areEqual(this.separatedRevenue, model.separatedRevenue) && Double.compare(this.totalRevenue, model.totalRevenue) == 0 && this.totalStartCounts == model.totalStartCounts) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
