/*
 * Abstract data-binding base for the main screen layout. MainBinding hands it the bound views in a
 * fixed parameter order, and it passes the binding component, root view and local field count on
 * to ViewDataBinding.
 */
package com.garvetro.unityconsole.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBaseBinding extends ViewDataBinding {
  protected MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ImageView buttonBookmark,
      CoordinatorLayout coordinatorLayout, AppBarLayout layoutToolbar, Toolbar toolbar,
      ImageView toolbarTitle) {
    // MainBinding passes 0 for _localFieldCount, so ViewDataBinding tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
