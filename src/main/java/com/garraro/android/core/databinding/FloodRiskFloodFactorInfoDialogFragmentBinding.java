/*
 * Wraps the flood factor info dialog layout with typed references to its close ImageButton, its
 * divider View and three TextViews: explanation, title and a "more" view. Either inflate overload
 * produces the root and delegates to bind. bind resolves the five required children one by one. It
 * either throws for the first absent ID or returns a binding whose fields are all non-null. There
 * is no footer field, so the layout must contain at least these five IDs beneath the root, and any
 * other views it holds are not exposed here.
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

public final class FloodRiskFloodFactorInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton floodRiskFloodFactorInfoCloseButton;

  @NonNull
  public final TextView floodRiskFloodFactorInfoDialogExplanation;

  /**
   * A plain View, so the view's class in the layout does not matter for this lookup.
   */
  @NonNull
  public final View floodRiskFloodFactorInfoDivider;

  @NonNull
  public final TextView floodRiskFloodFactorInfoMoreButton;

  @NonNull
  public final TextView floodRiskFloodFactorInfoTitle;

  private FloodRiskFloodFactorInfoDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton floodRiskFloodFactorInfoCloseButton,
      @NonNull TextView floodRiskFloodFactorInfoDialogExplanation,
      @NonNull View floodRiskFloodFactorInfoDivider,
      @NonNull TextView floodRiskFloodFactorInfoMoreButton,
      @NonNull TextView floodRiskFloodFactorInfoTitle) {
    this.rootView = rootView;
    this.floodRiskFloodFactorInfoCloseButton = floodRiskFloodFactorInfoCloseButton;
    this.floodRiskFloodFactorInfoDialogExplanation = floodRiskFloodFactorInfoDialogExplanation;
    this.floodRiskFloodFactorInfoDivider = floodRiskFloodFactorInfoDivider;
    this.floodRiskFloodFactorInfoMoreButton = floodRiskFloodFactorInfoMoreButton;
    this.floodRiskFloodFactorInfoTitle = floodRiskFloodFactorInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloodRiskFloodFactorInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloodRiskFloodFactorInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, and using the parent only for layout parameters, means bind
    // receives the layout's own root rather than the parent. Attaching happens just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.flood_risk_flood_factor_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloodRiskFloodFactorInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.flood_risk_flood_factor_info_close_button;
      // If this close button and later views are all absent, only this first ID is reported, since
      // the block is left at the first null.
      ImageButton floodRiskFloodFactorInfoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskFloodFactorInfoCloseButton == null) {
        break missingId;
      }

      id = R.id.flood_risk_flood_factor_info_dialog_explanation;
      TextView floodRiskFloodFactorInfoDialogExplanation = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskFloodFactorInfoDialogExplanation == null) {
        break missingId;
      }

      id = R.id.flood_risk_flood_factor_info_divider;
      View floodRiskFloodFactorInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskFloodFactorInfoDivider == null) {
        break missingId;
      }

      id = R.id.flood_risk_flood_factor_info_more_button;
      TextView floodRiskFloodFactorInfoMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskFloodFactorInfoMoreButton == null) {
        break missingId;
      }

      id = R.id.flood_risk_flood_factor_info_title;
      TextView floodRiskFloodFactorInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskFloodFactorInfoTitle == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must still be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FloodRiskFloodFactorInfoDialogFragmentBinding((ConstraintLayout) rootView,
          floodRiskFloodFactorInfoCloseButton, floodRiskFloodFactorInfoDialogExplanation,
          floodRiskFloodFactorInfoDivider, floodRiskFloodFactorInfoMoreButton,
          floodRiskFloodFactorInfoTitle);
    }
    // The resource name reads like
    // "com.garraro.android.core:id/flood_risk_flood_factor_info_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
