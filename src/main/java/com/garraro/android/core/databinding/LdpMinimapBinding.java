/*
 * Binds the ldp_minimap layout, a ConstraintLayout root holding a Google Maps MapView, a
 * flood-factor text, directions, street-view and map-it controls, and a divider. The one-argument
 * inflate delegates to the three-argument one with no parent. That overload inflates the layout
 * detached, adds the root to the parent only when asked, and passes the root to bind. bind
 * resolves the children by id, takes the map container from the root itself, and throws naming the
 * first id it could not find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.garraro.android.core.R;

public final class LdpMinimapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floodFactorRating;

  @NonNull
  public final Button ldpButtonMapDirections;

  @NonNull
  public final FrameLayout ldpButtonMapMapit;

  @NonNull
  public final Button ldpButtonMapStreetview;

  @NonNull
  public final View ldpMapButtonDivider;

  /**
   * The same object as the root that getRoot returns, exposed again under its own name.
   */
  @NonNull
  public final ConstraintLayout ldpMapContainer;

  @NonNull
  public final MapView ldpMapView;

  private LdpMinimapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floodFactorRating, @NonNull Button ldpButtonMapDirections,
      @NonNull FrameLayout ldpButtonMapMapit, @NonNull Button ldpButtonMapStreetview,
      @NonNull View ldpMapButtonDivider, @NonNull ConstraintLayout ldpMapContainer,
      @NonNull MapView ldpMapView) {
    this.rootView = rootView;
    this.floodFactorRating = floodFactorRating;
    this.ldpButtonMapDirections = ldpButtonMapDirections;
    this.ldpButtonMapMapit = ldpButtonMapMapit;
    this.ldpButtonMapStreetview = ldpButtonMapStreetview;
    this.ldpMapButtonDivider = ldpMapButtonDivider;
    this.ldpMapContainer = ldpMapContainer;
    this.ldpMapView = ldpMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpMinimapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpMinimapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that parent only supplies layout params; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ldp_minimap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpMinimapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.flood_factor_rating;
      TextView floodFactorRating = ViewBindings.findChildViewById(rootView, id);
      if (floodFactorRating == null) {
        break missingId;
      }

      id = R.id.ldp_button_map_directions;
      Button ldpButtonMapDirections = ViewBindings.findChildViewById(rootView, id);
      if (ldpButtonMapDirections == null) {
        break missingId;
      }

      id = R.id.ldp_button_map_mapit;
      FrameLayout ldpButtonMapMapit = ViewBindings.findChildViewById(rootView, id);
      if (ldpButtonMapMapit == null) {
        break missingId;
      }

      id = R.id.ldp_button_map_streetview;
      Button ldpButtonMapStreetview = ViewBindings.findChildViewById(rootView, id);
      if (ldpButtonMapStreetview == null) {
        break missingId;
      }

      id = R.id.ldp_map_button_divider;
      View ldpMapButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (ldpMapButtonDivider == null) {
        break missingId;
      }

      // The container is the root, so it is cast rather than searched for, since findChildViewById
      // looks only at descendants. The cast sits between lookups: a root that is not a
      // ConstraintLayout throws ClassCastException after the divider is found and before the map
      // view is checked.
      ConstraintLayout ldpMapContainer = (ConstraintLayout) rootView;

      id = R.id.ldp_map_view;
      MapView ldpMapView = ViewBindings.findChildViewById(rootView, id);
      if (ldpMapView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and ldpMapContainer reference
      // the same view.
      return new LdpMinimapBinding((ConstraintLayout) rootView, floodFactorRating,
          ldpButtonMapDirections, ldpButtonMapMapit, ldpButtonMapStreetview, ldpMapButtonDivider,
          ldpMapContainer, ldpMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
