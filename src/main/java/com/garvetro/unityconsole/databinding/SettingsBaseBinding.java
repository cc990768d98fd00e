/*
 * Abstract data-binding base for the settings layout. SettingsBinding passes it the layout's
 * buttons, switches, cards, containers and text views in a fixed parameter order. The scroll view
 * is stored as a public final field, which SettingsBinding dereferences right after this
 * constructor returns.
 */
package com.garvetro.unityconsole.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  /**
   * Root view of the settings layout; SettingsBinding fills it from bindings slot 0.
   */
  public final ScrollView scrollView;

  protected SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTextView, Button buttonFirstColor, Button buttonSecondColor,
      Button buttonThirdColor, SwitchCompat downloadButtonSwitch,
      SwitchCompat drawValuesOnChartSwitch, LinearLayout linearLayout, ScrollView scrollView,
      CardView shadowView24hours, CardView shadowViewFirstColor, SwitchCompat switchAverage,
      Button textApiKey, TextView textInfo1, TextView textInfo1_1, TextView textInfo1_2,
      TextView textInfo1_3, TextView textInfo2, TextView textInfo2_1, TextView textInfo2_2,
      TextView textInfo2Firstcolor, TextView textInfo3_1, TextView textInfo3_2,
      TextView textInfoFirstcolor, Button textOrganizationId) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned here, before SettingsBinding's constructor body runs, so the later call
    // scrollView.setTag(null) reaches the root view.
    this.scrollView = scrollView;
  }
}
