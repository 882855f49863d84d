/*
 * Binds the location permission request layout: a ConstraintLayout root with an allow button, a
 * header text, a body text and a preview image. inflate builds the tree and hands it to bind. bind
 * looks up the four ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The fields and ids match those of
 * ActivityDirectAccessLocationPermissionsAskPreRBinding, and the two differ only in the layout
 * resource inflated.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public final class ActivityDirectAccessLocationPermissionsAskBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after all four views have been found non-null, so the public fields are
   * never null.
   */
  private ActivityDirectAccessLocationPermissionsAskBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDirectAccessLocationPermissionsAskBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectAccessLocationPermissionsAskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root instead of the parent. The parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_direct_access_location_permissions_ask, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectAccessLocationPermissionsAskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.allow_locations_services_button;
      // This is the first lookup. If it fails, id still names allow_locations_services_button and
      // none of the other three views is checked.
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

      // The cast happens last, so a wrong root type shows up as a ClassCastException only after
      // all four lookups pass.
      return new ActivityDirectAccessLocationPermissionsAskBinding((ConstraintLayout) rootView,
          allowLocationsServicesButton, locationAskBody, locationAskHeader, permissionsPreviewImage);
    }
    // id is the last value assigned before the break, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
