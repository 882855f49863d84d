/*
 * Binds the bp variant of the open-house home card extension layout, exposing its ConstraintLayout
 * root and the same two buttons by ID. Both inflate overloads end in bind, which checks the two
 * children in order before building the binding. Any binding it returns has both buttons present.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class OpenHouseHomeCardExtensionBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ohsDirectionsButton;

  @NonNull
  public final Button ohsTourButton;

  private OpenHouseHomeCardExtensionBpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ohsDirectionsButton, @NonNull Button ohsTourButton) {
    this.rootView = rootView;
    this.ohsDirectionsButton = ohsDirectionsButton;
    this.ohsTourButton = ohsTourButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenHouseHomeCardExtensionBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenHouseHomeCardExtensionBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. A true
    // attachToParent then adds the view explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.open_house_home_card_extension_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenHouseHomeCardExtensionBpBinding bind(@NonNull View rootView) {
    int id;
    // The directions button is checked first, so when both buttons are absent only the directions
    // button's ID is reported.
    missingId: {
      id = R.id.ohs_directions_button;
      Button ohsDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (ohsDirectionsButton == null) {
        break missingId;
      }

      id = R.id.ohs_tour_button;
      Button ohsTourButton = ViewBindings.findChildViewById(rootView, id);
      if (ohsTourButton == null) {
        break missingId;
      }

      // If the root of the inflated layout is not a ConstraintLayout, this cast throws
      // ClassCastException after both lookups have already succeeded.
      return new OpenHouseHomeCardExtensionBpBinding((ConstraintLayout) rootView,
          ohsDirectionsButton, ohsTourButton);
    }
    // getResourceName turns the leftover int ID into its full resource name so the exception can
    // say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
