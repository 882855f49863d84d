/*
 * Gives typed access to the owner_verification_activity layout: a LinearLayout root that holds one
 * FrameLayout container. inflate builds the view tree and hands it to bind. bind requires the
 * container to exist below the root and otherwise throws a NullPointerException naming its ID.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class OwnerVerificationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ownerVerificationContainer;

  private OwnerVerificationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ownerVerificationContainer) {
    this.rootView = rootView;
    this.ownerVerificationContainer = ownerVerificationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root rather than parent,
    // so bind receives the LinearLayout it casts.
    View root = inflater.inflate(R.layout.owner_verification_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerVerificationActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.owner_verification_container;
      FrameLayout ownerVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the container has
      // already been found by then.
      return new OwnerVerificationActivityBinding((LinearLayout) rootView,
          ownerVerificationContainer);
    }
    // Only one ID is ever tried, so this message always names owner_verification_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
