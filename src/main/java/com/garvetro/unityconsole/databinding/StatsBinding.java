/*
 * Binds the statistics layout. The public constructor asks mapBindings to fill a 35-slot array
 * from the root view using the static id table, and the private constructor casts those slots into
 * StatsBaseBinding's parameter order, with slot 0 as the root SwipeRefreshLayout. After the
 * superclass stores the root, the constructor clears its tag, attaches this binding to the root
 * view and marks a rebind pending. The three dirty-flag methods share mDirtyFlags under this
 * object's lock; executeBindings only resets it, so a rebind changes no view.
 */
package com.garvetro.unityconsole.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvetro.unityconsole.R;

public class StatsBinding extends StatsBaseBinding  {

    /**
     * null tells mapBindings that the layout has no included layouts to bind as child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // The scroll view is an inner view at slot 1 here, because slot 0 is taken by the
        // SwipeRefreshLayout root that contains every mapped view.
        sViewIds.put(R.id.scrollView, 1);
        sViewIds.put(R.id.linearLayout, 2);
        sViewIds.put(R.id.barchart, 3);
        sViewIds.put(R.id.selectDateButtonShadowView, 4);
        sViewIds.put(R.id.dateRangeAndDownloadButtonsLayout, 5);
        sViewIds.put(R.id.selectDateButton, 6);
        sViewIds.put(R.id.downloadCSVButton, 7);
        sViewIds.put(R.id.shadow_view_24hours, 8);
        sViewIds.put(R.id.textViewLast24Hours, 9);
        sViewIds.put(R.id.textViewLast24HoursValue, 10);
        sViewIds.put(R.id.textViewRevenue, 11);
        sViewIds.put(R.id.textViewRevenueValue, 12);
        sViewIds.put(R.id.textViewEcpm, 13);
        sViewIds.put(R.id.textViewEcpmValue, 14);
        sViewIds.put(R.id.textViewImpressions, 15);
        sViewIds.put(R.id.textViewImpressionsValue, 16);
        sViewIds.put(R.id.shadow_view_week, 17);
        sViewIds.put(R.id.textViewLast7Days, 18);
        sViewIds.put(R.id.textViewLast24HoursValue_last7Days, 19);
        sViewIds.put(R.id.textViewRevenue_last7Days, 20);
        sViewIds.put(R.id.textViewRevenueValue_last7Days, 21);
        sViewIds.put(R.id.textViewEcpm_last7Days, 22);
        sViewIds.put(R.id.textViewEcpmValue_last7Days, 23);
        sViewIds.put(R.id.textViewImpressions_last7Days, 24);
        sViewIds.put(R.id.textViewImpressionsValue_last7Days, 25);
        sViewIds.put(R.id.viewMonthCardView, 26);
        sViewIds.put(R.id.textViewTotal, 27);
        sViewIds.put(R.id.textViewLastTotal, 28);
        sViewIds.put(R.id.textViewRevenue_total, 29);
        sViewIds.put(R.id.textViewRevenueValue_total, 30);
        sViewIds.put(R.id.textViewEcpm_total, 31);
        sViewIds.put(R.id.textViewEcpmValue_total, 32);
        sViewIds.put(R.id.textViewImpressions_total, 33);
        sViewIds.put(R.id.textViewImpressionsValue_total, 34);
    }

    // long field to indicate which field to be dirty
    private long mDirtyFlags = -1L;

    public StatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 is the highest index in the table, 34, plus one for the root at slot 0; a new id with
        // a higher index needs this count raised to stay inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewIds));
    }
    private StatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in StatsBaseBinding's parameter order, not table order: the first
        // argument is slot 3, the bar chart, and the tenth is slot 0, the root. Changing the table
        // or the superclass parameters means updating these indices together, since a wrong cast
        // throws ClassCastException and swapped text views pass silently.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[26]
            );
        // swipeRefresh was filled from slot 0 by the superclass constructor, so this clears the
        // root's mapping tag.
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Replaces the initial -1L with a single dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Leaves one dirty bit set so hasPendingBindings() reports true. requestRebind() is called
     * outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the initial -1L would also report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets the
            // bit again.
            mDirtyFlags = 0;
        }
    }
}
