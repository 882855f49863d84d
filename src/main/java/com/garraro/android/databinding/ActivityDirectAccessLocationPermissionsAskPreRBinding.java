/*
 * Gives typed access to the children of the location-permission prompt layout: a ConstraintLayout
 * root holding a button, two text views and an image. Both inflate overloads build the view tree
 * from the layout resource and pass it to bind, and callers who already have a tree can call bind
 * directly. bind finds every child by ID once and returns a binding only when every lookup
 * succeeded; otherwise it throws, so the public fields are never null.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class ActivityDirectAccessLocationPermissionsAskPreRBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allowLocationsServicesButton;

  @NonNull
  public final TextView locationAskBody;

  @NonNull
  public final TextView locationAskHeader;

  @NonNull
  public final ImageView permissionsPreviewImage;

  private ActivityDirectAccessLocationPermissionsAskPreRBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allowLocationsServicesButton, @NonNull TextView locationAskBody,
      @NonNull TextView locationAskHeader, @NonNull ImageView permissionsPreviewImage) {
    this.rootView = rootView;
    this.allowLocationsServicesButton = allowLocationsServicesButton;
    this.locationAskBody = locationAskBody;
    this.locationAskHeader = locationAskHeader;
    this.permissionsPreviewImage = permissionsPreviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectAccessLocationPermissionsAskPreRBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectAccessLocationPermissionsAskPreRBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout parameters for the root. Attaching is always
    // left to addView below, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_direct_access_location_permissions_ask_pre_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectAccessLocationPermissionsAskPreRBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out on the first null leaves id
    // naming that view. If only the header were absent, the message would name
    // R.id.location_ask_header.
    missingId: {
      id = R.id.allow_locations_services_button;
      // The lookup result is cast to Button on assignment, so a view with this ID but another
      // class throws ClassCastException instead of breaking out.
      Button allowLocationsServicesButton = ViewBindings.findChildViewById(rootView, id);
      if (allowLocationsServicesButton == null) {
        break missingId;
      }

      id = R.id.location_ask_body;
      TextView locationAskBody = ViewBindings.findChildViewById(rootView, id);
      if (locationAskBody == null) {
        break missingId;
      }

      id = R.id.location_ask_header;
      TextView locationAskHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationAskHeader == null) {
        break missingId;
      }

      id = R.id.permissions_preview_image;
      ImageView permissionsPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionsPreviewImage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must itself be a
      // ConstraintLayout or this cast throws.
      return new ActivityDirectAccessLocationPermissionsAskPreRBinding((ConstraintLayout) rootView,
          allowLocationsServicesButton, locationAskBody, locationAskHeader, permissionsPreviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
