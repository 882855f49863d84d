/*
 * Gives typed access to the six required views of the FEMA zone info dialog: a close ImageButton,
 * four TextViews (explanation, footer, title and a "more" view) and a plain divider View. Every
 * instance comes from bind, reached either directly or through an inflate overload. bind looks up
 * the children in a fixed order and aborts with NullPointerException at the first absent one. Only
 * then does it cast the root to ConstraintLayout. The object keeps no state beyond these final
 * references to one inflated tree.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FloodRiskFemaZoneInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton floodRiskFemaZoneInfoCloseButton;

  @NonNull
  public final TextView floodRiskFemaZoneInfoDialogExplanation;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View floodRiskFemaZoneInfoDivider;

  @NonNull
  public final TextView floodRiskFemaZoneInfoFooter;

  /**
   * This is a TextView despite its name, because that is the lookup type in bind; the layout's
   * view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView floodRiskFemaZoneInfoMoreButton;

  @NonNull
  public final TextView floodRiskFemaZoneInfoTitle;

  private FloodRiskFemaZoneInfoDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton floodRiskFemaZoneInfoCloseButton,
      @NonNull TextView floodRiskFemaZoneInfoDialogExplanation,
      @NonNull View floodRiskFemaZoneInfoDivider, @NonNull TextView floodRiskFemaZoneInfoFooter,
      @NonNull TextView floodRiskFemaZoneInfoMoreButton, @NonNull TextView floodRiskFemaZoneInfoTitle) {
    this.rootView = rootView;
    this.floodRiskFemaZoneInfoCloseButton = floodRiskFemaZoneInfoCloseButton;
    this.floodRiskFemaZoneInfoDialogExplanation = floodRiskFemaZoneInfoDialogExplanation;
    this.floodRiskFemaZoneInfoDivider = floodRiskFemaZoneInfoDivider;
    this.floodRiskFemaZoneInfoFooter = floodRiskFemaZoneInfoFooter;
    this.floodRiskFemaZoneInfoMoreButton = floodRiskFemaZoneInfoMoreButton;
    this.floodRiskFemaZoneInfoTitle = floodRiskFemaZoneInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloodRiskFemaZoneInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloodRiskFemaZoneInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView below, and only when
    // requested. A true attachToParent with a null parent therefore fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.flood_risk_fema_zone_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloodRiskFemaZoneInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // Lookups follow the order of the fields, starting with the close button, so the first null
      // decides which ID is reported.
      id = R.id.flood_risk_fema_zone_info_close_button;
      ImageButton floodRiskFemaZoneInfoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskFemaZoneInfoCloseButton == null) {
        break missingId;
      }

      id = R.id.flood_risk_fema_zone_info_dialog_explanation;
      TextView floodRiskFemaZoneInfoDialogExplanation = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskFemaZoneInfoDialogExplanation == null) {
        break missingId;
      }

      id = R.id.flood_risk_fema_zone_info_divider;
      View floodRiskFemaZoneInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskFemaZoneInfoDivider == null) {
        break missingId;
      }

      id = R.id.flood_risk_fema_zone_info_footer;
      TextView floodRiskFemaZoneInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskFemaZoneInfoFooter == null) {
        break missingId;
      }

      id = R.id.flood_risk_fema_zone_info_more_button;
      TextView floodRiskFemaZoneInfoMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskFemaZoneInfoMoreButton == null) {
        break missingId;
      }

      id = R.id.flood_risk_fema_zone_info_title;
      TextView floodRiskFemaZoneInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskFemaZoneInfoTitle == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FloodRiskFemaZoneInfoDialogFragmentBinding((ConstraintLayout) rootView,
          floodRiskFemaZoneInfoCloseButton, floodRiskFemaZoneInfoDialogExplanation,
          floodRiskFemaZoneInfoDivider, floodRiskFemaZoneInfoFooter, floodRiskFemaZoneInfoMoreButton,
          floodRiskFemaZoneInfoTitle);
    }
    // For example, "com.garraro.android.core:id/flood_risk_fema_zone_info_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
