/*
 * Binds the flood risk info dialog layout, exposing a close ImageButton, explanation and title
 * TextViews and a divider View under a ConstraintLayout root. inflate creates the tree and passes
 * its root to bind. bind needs all four children and throws NullPointerException naming the first
 * missing ID; otherwise the private constructor stores the views it found. Unlike the FEMA zone
 * and flood factor info bindings in this package, it has neither a footer nor a "more" view.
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

public final class FloodRiskInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton floodRiskInfoCloseButton;

  @NonNull
  public final TextView floodRiskInfoDialogExplanation;

  @NonNull
  public final View floodRiskInfoDivider;

  @NonNull
  public final TextView floodRiskInfoTitle;

  /**
   * Private, so that instances come only from bind, after every view has been found non-null.
   */
  private FloodRiskInfoDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton floodRiskInfoCloseButton,
      @NonNull TextView floodRiskInfoDialogExplanation, @NonNull View floodRiskInfoDivider,
      @NonNull TextView floodRiskInfoTitle) {
    this.rootView = rootView;
    this.floodRiskInfoCloseButton = floodRiskInfoCloseButton;
    this.floodRiskInfoDialogExplanation = floodRiskInfoDialogExplanation;
    this.floodRiskInfoDivider = floodRiskInfoDivider;
    this.floodRiskInfoTitle = floodRiskInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloodRiskInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloodRiskInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching is deferred to addView so
    // that bind gets the dialog root, and addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.flood_risk_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloodRiskInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.flood_risk_info_close_button;
      ImageButton floodRiskInfoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskInfoCloseButton == null) {
        break missingId;
      }

      id = R.id.flood_risk_info_dialog_explanation;
      TextView floodRiskInfoDialogExplanation = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskInfoDialogExplanation == null) {
        break missingId;
      }

      id = R.id.flood_risk_info_divider;
      // Typed as View, so only the ID has to match for this lookup to succeed.
      View floodRiskInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskInfoDivider == null) {
        break missingId;
      }

      id = R.id.flood_risk_info_title;
      TextView floodRiskInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (floodRiskInfoTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FloodRiskInfoDialogFragmentBinding((ConstraintLayout) rootView,
          floodRiskInfoCloseButton, floodRiskInfoDialogExplanation, floodRiskInfoDivider,
          floodRiskInfoTitle);
    }
    // For example, "com.garraro.android.core:id/flood_risk_info_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
