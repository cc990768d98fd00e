/*
 * Picks the binding class for a layout that DataBindingUtil has just inflated, by comparing its
 * layout id with the app's three layouts.
 */
package androidx.databinding;

import android.view.View;

import com.garvetro.unityconsole.R;
import com.garvetro.unityconsole.databinding.MainBinding;
import com.garvetro.unityconsole.databinding.SettingsBinding;
import com.garvetro.unityconsole.databinding.StatsBinding;

/**
 * The app's layout-to-binding map that DataBindingUtil hands each inflated layout to.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_home) {
            return new StatsBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_settings) {
            return new SettingsBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_main) {
            return new MainBinding(bindingComponent, view);
        }
        // A layout id that matches none of the three gets no binding object.
        return null;
    }
}
