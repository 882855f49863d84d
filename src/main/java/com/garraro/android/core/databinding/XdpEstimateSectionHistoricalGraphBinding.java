/*
 * Wraps the xdp_estimate_section_historical_graph layout, whose root must be a RelativeLayout
 * holding a chart with ID historical_graph_chart. inflate builds the layout and passes its root to
 * bind, which finds the chart and either builds the binding or throws a NullPointerException
 * naming the missing ID.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.garraro.android.core.R;

public final class XdpEstimateSectionHistoricalGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CombinedChart historicalGraphChart;

  private XdpEstimateSectionHistoricalGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull CombinedChart historicalGraphChart) {
    this.rootView = rootView;
    this.historicalGraphChart = historicalGraphChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdpEstimateSectionHistoricalGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdpEstimateSectionHistoricalGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xdp_estimate_section_historical_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdpEstimateSectionHistoricalGraphBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.historical_graph_chart;
      CombinedChart historicalGraphChart = ViewBindings.findChildViewById(rootView, id);
      if (historicalGraphChart == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, throwing ClassCastException for any other root type.
      return new XdpEstimateSectionHistoricalGraphBinding((RelativeLayout) rootView,
          historicalGraphChart);
    }
    // With a single lookup, id can only be historical_graph_chart here, giving a message ending in
    // <package>:id/historical_graph_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
