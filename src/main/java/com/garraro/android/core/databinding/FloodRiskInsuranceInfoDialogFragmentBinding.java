/*
 * Gives typed, non-null references to the insurance info dialog's close ImageButton, explanation
 * and title TextViews and divider View, all under a ConstraintLayout root. Callers either inflate
 * the layout, which forwards its root to bind, or call bind on a tree that already exists. bind
 * checks the four children in a fixed order and leaves the labeled block at the first one missing.
 * It then throws NullPointerException with that ID's resource name, so only a complete set of
 * views reaches the private constructor.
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

public final class FloodRiskInsuranceInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton floodRiskInsuranceInfoCloseButton;

  @NonNull
  public final TextView floodRiskInsuranceInfoDialogExplanation;

  @NonNull
  public final View floodRiskInsuranceInfoDivider;

  @NonNull
  public final TextView floodRiskInsuranceInfoTitle;

  private FloodRiskInsuranceInfoDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton floodRiskInsuranceInfoCloseButton,
      @NonNull TextView floodRiskInsuranceInfoDialogExplanation,
      @NonNull View floodRiskInsuranceInfoDivider,
      @NonNull TextView floodRiskInsuranceInfoTitle) {
    this.rootView = rootView;
    this.floodRiskInsuranceInfoCloseButton = floodRiskInsuranceInfoCloseButton;
    this.floodRiskInsuranceInfoDialogExplanation = floodRiskInsuranceInfoDialogExplanation;
    this.floodRiskInsuranceInfoDivider = floodRiskInsuranceInfoDivider;
    this.floodRiskInsuranceInfoTitle = floodRiskInsuranceInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received and cast, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FloodRiskInsuranceInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloodRiskInsuranceInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Since the inflater never attaches, root is always the layout's own top view. With
    // attachToParent true, a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.flood_risk_insurance_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloodRiskInsuranceInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.flood_risk_insurance_info_close_button;
      // The close button is looked up first. A lookup that finds a view of a different class
      // throws ClassCastException here instead of reaching the missing-ID error.
      ImageButton floodRiskInsuranceInfoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskInsuranceInfoCloseButton == null) {
        break missingId;
      }

      id = R.id.flood_risk_insurance_info_dialog_explanation;
      TextView floodRiskInsuranceInfoDialogExplanation = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskInsuranceInfoDialogExplanation == null) {
        break missingId;
      }

      id = R.id.flood_risk_insurance_info_divider;
      View floodRiskInsuranceInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskInsuranceInfoDivider == null) {
        break missingId;
      }

      id = R.id.flood_risk_insurance_info_title;
      TextView floodRiskInsuranceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskInsuranceInfoTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; a root other than a ConstraintLayout
      // makes this cast throw.
      return new FloodRiskInsuranceInfoDialogFragmentBinding((ConstraintLayout) rootView,
          floodRiskInsuranceInfoCloseButton, floodRiskInsuranceInfoDialogExplanation,
          floodRiskInsuranceInfoDivider, floodRiskInsuranceInfoTitle);
    }
    // Reads like "com.garraro.android.core:id/flood_risk_insurance_info_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
