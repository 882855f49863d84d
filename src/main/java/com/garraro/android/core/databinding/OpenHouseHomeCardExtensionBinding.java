/*
 * Wraps the open-house home card extension layout in an object holding typed references to its
 * ConstraintLayout root and its directions and tour buttons. Both inflate overloads funnel into
 * bind, and callers can also pass bind a view they inflated themselves. bind finds every required
 * child by ID before it builds the instance, so any binding it returns holds non-null buttons.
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

public final class OpenHouseHomeCardExtensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ohsDirectionsButton;

  @NonNull
  public final Button ohsTourButton;

  private OpenHouseHomeCardExtensionBinding(@NonNull ConstraintLayout rootView,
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
  public static OpenHouseHomeCardExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenHouseHomeCardExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params.
    // Attaching is done by addView below, and that call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.open_house_home_card_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenHouseHomeCardExtensionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was not found. For
    // example, a missing tour button leaves id at R.id.ohs_tour_button, so the message below names
    // that view.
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

      return new OpenHouseHomeCardExtensionBinding((ConstraintLayout) rootView, ohsDirectionsButton,
          ohsTourButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
