/*
 * Binds the location tab: `inflate` builds R.layout.location_tab_fragment and `bind` finds the
 * directions and street-view buttons, their divider and their container by id. It also finds the
 * satellite include and wraps it in a nested SatelliteFabBinding, exposed as `satelliteLayout`.
 * The lookups run in a fixed order, and the first missing id ends `bind` with a
 * NullPointerException naming that resource.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class LocationTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button locationTabButtonMapDirections;

  @NonNull
  public final Button locationTabButtonMapStreetview;

  @NonNull
  public final View locationTabMapButtonDivider;

  @NonNull
  public final LinearLayout locationTabMapButtons;

  /**
   * A nested binding rather than a view, so callers reach the include's own views through it, for
   * example `satelliteLayout.getRoot()`.
   */
  @NonNull
  public final SatelliteFabBinding satelliteLayout;

  private LocationTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button locationTabButtonMapDirections,
      @NonNull Button locationTabButtonMapStreetview, @NonNull View locationTabMapButtonDivider,
      @NonNull LinearLayout locationTabMapButtons, @NonNull SatelliteFabBinding satelliteLayout) {
    this.rootView = rootView;
    this.locationTabButtonMapDirections = locationTabButtonMapDirections;
    this.locationTabButtonMapStreetview = locationTabButtonMapStreetview;
    this.locationTabMapButtonDivider = locationTabMapButtonDivider;
    this.locationTabMapButtons = locationTabMapButtons;
    this.satelliteLayout = satelliteLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params of the parent's type, but attachment is left to the explicit
    // `addView` below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.location_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationTabFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.location_tab_button_map_directions;
      Button locationTabButtonMapDirections = ViewBindings.findChildViewById(rootView, id);
      if (locationTabButtonMapDirections == null) {
        break missingId;
      }

      id = R.id.location_tab_button_map_streetview;
      Button locationTabButtonMapStreetview = ViewBindings.findChildViewById(rootView, id);
      if (locationTabButtonMapStreetview == null) {
        break missingId;
      }

      // Typed as plain View, so any view type with this id satisfies the lookup.
      id = R.id.location_tab_map_button_divider;
      View locationTabMapButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationTabMapButtonDivider == null) {
        break missingId;
      }

      id = R.id.location_tab_map_buttons;
      LinearLayout locationTabMapButtons = ViewBindings.findChildViewById(rootView, id);
      if (locationTabMapButtons == null) {
        break missingId;
      }

      id = R.id.satellite_layout;
      // Kept as a plain View because it is only handed on to the nested `bind`, not stored
      // directly.
      View satelliteLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteLayout == null) {
        break missingId;
      }
      // Runs only after the include was found here; any failure inside SatelliteFabBinding.bind
      // propagates out of this `bind` unchanged.
      SatelliteFabBinding binding_satelliteLayout = SatelliteFabBinding.bind(satelliteLayout);

      // The root is cast only at this point, after every lookup, so a missing child is always
      // reported before a wrong root type.
      return new LocationTabFragmentBinding((ConstraintLayout) rootView,
          locationTabButtonMapDirections, locationTabButtonMapStreetview,
          locationTabMapButtonDivider, locationTabMapButtons, binding_satelliteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
