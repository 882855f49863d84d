/*
 * Binds the pre_r variant of the location permission request layout. The root must be a
 * ConstraintLayout holding an allow button, a header, a body and a preview image. Fields, id order
 * and failure handling are the same as in ActivityDirectAccessLocationPermissionsAskBinding. Only
 * the layout resource passed to the inflater differs, so both layouts need all four ids with
 * compatible view types. A successful bind always yields four non-null references. A failed bind
 * throws a NullPointerException naming the first id that was not found.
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

  /**
   * Reached only from bind, once each view has been found. It stores the references unchanged.
   */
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
    // Delegates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectAccessLocationPermissionsAskPreRBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. With true,
    // inflate would return the parent and bind would look for children in the wrong tree.
    View root = inflater.inflate(R.layout.activity_direct_access_location_permissions_ask_pre_r, parent, false);
    if (attachToParent) {
      // Manual attach step. It requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectAccessLocationPermissionsAskPreRBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.allow_locations_services_button;
      // findChildViewById does not match rootView itself, so this id has to belong to a descendant
      // of the root.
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
      // Last lookup. A missing preview image is reported only after the three earlier views have
      // been found.
      ImageView permissionsPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionsPreviewImage == null) {
        break missingId;
      }

      // Reached only on full success. A root that is not a ConstraintLayout fails this cast with a
      // ClassCastException.
      return new ActivityDirectAccessLocationPermissionsAskPreRBinding((ConstraintLayout) rootView,
          allowLocationsServicesButton, locationAskBody, locationAskHeader, permissionsPreviewImage);
    }
    // id still holds the failed lookup, and getResourceName turns it into package:id/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
