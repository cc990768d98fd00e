/*
 * Binds the main screen layout. The public constructor has mapBindings fill a seven-slot array
 * from the root view using the static id table, and the private constructor casts each slot to its
 * view type for MainBaseBinding, keeping slot 0 as the root LinearLayout. Construction ends by
 * clearing the root's tag, attaching this binding to the root and marking a rebind pending. The
 * dirty-flag methods share mDirtyFlags under this object's lock, and executeBindings only resets
 * it.
 */
package com.garvetro.unityconsole.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvetro.unityconsole.R;

public class MainBinding extends MainBaseBinding  {

    /**
     * null tells mapBindings that the layout has no included layouts to bind as child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Indices start at 1 because slot 0 of the bindings array holds the root view, which the
        // private constructor reads without an entry here.
        sViewIds.put(R.id.layout_toolbar, 1);
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.toolbar_title, 3);
        sViewIds.put(R.id.button_bookmark, 4);
        sViewIds.put(R.id.coordinatorLayout, 5);
        sViewIds.put(R.id.bottom_navigation, 6);
    }
    private final android.widget.LinearLayout rootLayout;

    // long field to indicate which field to be dirty
    private long mDirtyFlags = -1L;

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the highest index in the table, 6, plus one for the root at slot 0; adding an id
        // with a higher index means raising this count, or the index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view that mapBindings used to identify it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Replaces the initial -1L with the single dirty bit so the first pending-bindings pass
        // runs executeBindings.
        invalidateAll();
    }

    /**
     * Leaves exactly one bit set, so hasPendingBindings() returns true until executeBindings()
     * clears it. requestRebind() runs after the lock is released.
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
            // Any nonzero value counts as pending, including -1L.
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
