/*
 * Binds the settings layout. The public constructor has mapBindings fill a 24-slot array using the
 * static id table, and the private constructor casts each slot into the parameter order
 * SettingsBaseBinding expects, with slot 0 as the root ScrollView. Construction ends by clearing
 * the root's tag, attaching this binding to the root and marking a rebind pending. The dirty-flag
 * methods only track that pending state under this object's lock, because executeBindings does
 * nothing but reset the flag.
 */
package com.garvetro.unityconsole.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvetro.unityconsole.R;

public class SettingsBinding extends SettingsBaseBinding  {

    /**
     * null tells mapBindings that there are no included layouts to bind as child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Numbering starts at 1 because slot 0 is the root ScrollView. The indices follow this
        // table's order, not the superclass parameter order, so the private constructor picks
        // slots out of sequence; for example, its first view argument is slot 23.
        sViewIds.put(R.id.linearLayout, 1);
        sViewIds.put(R.id.shadow_view_24hours, 2);
        sViewIds.put(R.id.textInfo1, 3);
        sViewIds.put(R.id.textInfo2, 4);
        sViewIds.put(R.id.textApiKey, 5);
        sViewIds.put(R.id.textOrganizationId, 6);
        sViewIds.put(R.id.textInfo2_1, 7);
        sViewIds.put(R.id.textInfo1_1, 8);
        sViewIds.put(R.id.switch_average, 9);
        sViewIds.put(R.id.textInfo2_2, 10);
        sViewIds.put(R.id.textInfo1_2, 11);
        sViewIds.put(R.id.downloadButtonSwitch, 12);
        sViewIds.put(R.id.textInfo3_1, 13);
        sViewIds.put(R.id.textInfo3_2, 14);
        sViewIds.put(R.id.drawValuesOnChartSwitch, 15);
        sViewIds.put(R.id.shadow_view_firstcolor, 16);
        sViewIds.put(R.id.textInfo_firstcolor, 17);
        sViewIds.put(R.id.textInfo2_firstcolor, 18);
        sViewIds.put(R.id.button_firstcolor, 19);
        sViewIds.put(R.id.button_secondcolor, 20);
        sViewIds.put(R.id.button_thirddcolor, 21);
        sViewIds.put(R.id.textInfo1_3, 22);
        sViewIds.put(R.id.aboutTextView, 23);
    }

    // long field to indicate which field to be dirty
    private long mDirtyFlags = -1L;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the highest index, 23, plus one for the root at slot 0; a new id with a higher
        // index needs this count raised, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's real type and the parameter position in
        // SettingsBaseBinding. A wrong type throws ClassCastException at construction, while
        // swapping two slots of the same type silently swaps the views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[6]
            );
        // scrollView was filled from slot 0 by the superclass constructor, so this clears the
        // root's mapping tag.
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial -1L with one dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock, then calls requestRebind outside it, so scheduling the
     * rebind does not hold this binding's monitor.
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
            // Any nonzero value counts as pending, including the initial -1L, which the
            // constructor replaces with 0x1L before returning.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
