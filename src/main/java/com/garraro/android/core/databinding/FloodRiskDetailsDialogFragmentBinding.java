/*
 * Binds the flood risk details dialog layout, exposing the ScrollView and the FloodRiskView under
 * its root ConstraintLayout. inflate creates the tree and delegates to bind. bind requires both
 * children and throws NullPointerException naming the first one missing. Success goes through the
 * private constructor, so both fields are non-null on any instance.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.feature.climateFactor.flood.view.FloodRiskView;

public final class FloodRiskDetailsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView floodRiskDetailScrollview;

  @NonNull
  public final FloodRiskView floodRiskRootView;

  private FloodRiskDetailsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView floodRiskDetailScrollview, @NonNull FloodRiskView floodRiskRootView) {
    this.rootView = rootView;
    this.floodRiskDetailScrollview = floodRiskDetailScrollview;
    this.floodRiskRootView = floodRiskRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloodRiskDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until a caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloodRiskDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flood_risk_details_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloodRiskDetailsDialogFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.flood_risk_detail_scrollview;
      ScrollView floodRiskDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskDetailScrollview == null) {
        break missingId;
      }

      id = R.id.flood_risk_root_view;
      // The FloodRiskView is checked second, so if both views are absent the scroll view's ID is
      // the one reported.
      FloodRiskView floodRiskRootView = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskRootView == null) {
        break missingId;
      }

      return new FloodRiskDetailsDialogFragmentBinding((ConstraintLayout) rootView,
          floodRiskDetailScrollview, floodRiskRootView);
    }
    // Example: if only flood_risk_root_view is absent, id holds R.id.flood_risk_root_view here,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
