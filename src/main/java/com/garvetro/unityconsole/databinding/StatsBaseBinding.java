/*
 * Abstract data-binding base for the statistics layout. StatsBinding passes the constructor the
 * bar chart, buttons, cards, containers and many text views in a fixed parameter order, with
 * ViewDataBinding receiving only the component, root and field count. The swipe-refresh container
 * is kept as a public final field; StatsBinding fills it from bindings slot 0, so it is the
 * layout's root view, and clears its tag right after construction.
 */
package com.garvetro.unityconsole.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;

public abstract class StatsBaseBinding extends ViewDataBinding {
  /**
   * Root view of the statistics layout, reachable by callers and by StatsBinding through this
   * field.
   */
  public final SwipeRefreshLayout swipeRefresh;

  protected StatsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barchart, LinearLayout dateRangeAndDownloadButtonsLayout, Button downloadCSVButton,
      LinearLayout linearLayout, ScrollView scrollView, Button selectDateButton,
      CardView selectDateButtonShadowView, CardView shadowView24hours, CardView shadowViewWeek,
      SwipeRefreshLayout swipeRefresh, TextView textViewEcpm, TextView textViewEcpmLast7Days,
      TextView textViewEcpmTotal, TextView textViewEcpmValue, TextView textViewEcpmValueLast7Days,
      TextView textViewEcpmValueTotal, TextView textViewImpressions, TextView textViewImpressionsLast7Days,
      TextView textViewImpressionsTotal, TextView textViewImpressionsValue,
      TextView textViewImpressionsValueLast7Days, TextView textViewImpressionsValueTotal,
      TextView textViewLast24Hours, TextView textViewLast24HoursValue,
      TextView textViewLast24HoursValueLast7Days, TextView textViewLast7Days,
      TextView textViewLastTotal, TextView textViewRevenue, TextView textViewRevenueLast7Days,
      TextView textViewRevenueTotal, TextView textViewRevenueValue,
      TextView textViewRevenueValueLast7Days, TextView textViewRevenueValueTotal,
      TextView textViewTotal, CardView viewMonthCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned before StatsBinding's constructor body runs, because that body dereferences this
    // field to clear the root's tag.
    this.swipeRefresh = swipeRefresh;
  }
}
