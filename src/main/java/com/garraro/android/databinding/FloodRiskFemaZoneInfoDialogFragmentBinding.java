/*
 * Binds the flood_risk_fema_zone_info_dialog_fragment layout to a close ImageButton, four
 * TextViews and a plain divider View under a ConstraintLayout root. inflate builds the tree and
 * calls bind. bind resolves all six children in the order written and returns a binding only when
 * each one is found, so either the fields are fully populated or no binding exists. Only rootView
 * is private, and callers get it through getRoot.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;

public final class FloodRiskFemaZoneInfoDialogFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout when constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton floodRiskFemaZoneInfoCloseButton;

  @NonNull
  public final TextView floodRiskFemaZoneInfoDialogExplanation;

  /**
   * Typed as a bare View, so bind accepts a view of any type under this id and only View methods
   * are available on it.
   */
  @NonNull
  public final View floodRiskFemaZoneInfoDivider;

  @NonNull
  public final TextView floodRiskFemaZoneInfoFooter;

  /**
   * Held as a TextView, so the view under this id must be a TextView or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView floodRiskFemaZoneInfoMoreButton;

  @NonNull
  public final TextView floodRiskFemaZoneInfoTitle;

  /**
   * Private, so instances come only from bind, after all six children have been checked for null.
   */
  private FloodRiskFemaZoneInfoDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton floodRiskFemaZoneInfoCloseButton,
      @NonNull TextView floodRiskFemaZoneInfoDialogExplanation, @NonNull View floodRiskFemaZoneInfoDivider,
      @NonNull TextView floodRiskFemaZoneInfoFooter,
      @NonNull TextView floodRiskFemaZoneInfoMoreButton,
      @NonNull TextView floodRiskFemaZoneInfoTitle) {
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
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloodRiskFemaZoneInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through addView below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.flood_risk_fema_zone_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloodRiskFemaZoneInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Six lookups in a fixed order, each a required child; if the close button and explanation are
    // found but the divider is missing, id is left at R.id.flood_risk_fema_zone_info_divider and
    // the footer, more button and title are never searched.
    missingId: {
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
      // No cast can fail here because the target type is View itself; only absence of the id
      // breaks out.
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

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FloodRiskFemaZoneInfoDialogFragmentBinding((ConstraintLayout) rootView,
          floodRiskFemaZoneInfoCloseButton, floodRiskFemaZoneInfoDialogExplanation,
          floodRiskFemaZoneInfoDivider, floodRiskFemaZoneInfoFooter, floodRiskFemaZoneInfoMoreButton,
          floodRiskFemaZoneInfoTitle);
    }
    // Reached only by a break; getResourceName gives the full resource name of the id that was not
    // found for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
