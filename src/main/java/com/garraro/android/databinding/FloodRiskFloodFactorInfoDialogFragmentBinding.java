/*
 * Binds the flood_risk_flood_factor_info_dialog_fragment layout to a close ImageButton, three
 * TextViews and a plain divider View under a ConstraintLayout root. inflate creates the view tree
 * and passes it to bind. bind looks up the five children one after another and builds the binding
 * only when all are present, so every public field of a returned binding is non-null. A missing
 * child stops bind with a NullPointerException that names its resource.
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

public final class FloodRiskFloodFactorInfoDialogFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton floodRiskFloodFactorInfoCloseButton;

  @NonNull
  public final TextView floodRiskFloodFactorInfoDialogExplanation;

  /**
   * Typed as a bare View, so any view type under this id is accepted and only View methods are
   * available.
   */
  @NonNull
  public final View floodRiskFloodFactorInfoDivider;

  /**
   * Held as a TextView; the view under this id must be a TextView or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView floodRiskFloodFactorInfoMoreButton;

  @NonNull
  public final TextView floodRiskFloodFactorInfoTitle;

  /**
   * Private, so instances come only from bind, after each of the five children has been found.
   */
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
    // Inflates with no parent and without attaching; the caller must place the returned root in a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloodRiskFloodFactorInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.flood_risk_flood_factor_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloodRiskFloodFactorInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Five required lookups in a fixed order; if the close button, explanation and divider are
    // found but the more button is missing, id is left at
    // R.id.flood_risk_flood_factor_info_more_button and the title is never searched.
    missingId: {
      id = R.id.flood_risk_flood_factor_info_close_button;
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
      // The target type is View itself, so no cast can fail here; only absence of the id breaks
      // out.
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

      // Reached only after all five lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FloodRiskFloodFactorInfoDialogFragmentBinding((ConstraintLayout) rootView,
          floodRiskFloodFactorInfoCloseButton, floodRiskFloodFactorInfoDialogExplanation,
          floodRiskFloodFactorInfoDivider, floodRiskFloodFactorInfoMoreButton,
          floodRiskFloodFactorInfoTitle);
    }
    // Reached only by a break; id still holds the first child that was not found, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
