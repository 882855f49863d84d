/*
 * Binds the location_tab_fragment layout: two map buttons, a divider, their LinearLayout container
 * and a nested satellite section. bind looks up each view under the ConstraintLayout root. For the
 * satellite section, it passes the found view to SatelliteFabBinding.bind, so the field holds a
 * binding object rather than a raw view. The first missing id stops construction with a
 * NullPointerException naming it.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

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
   * This field holds a SatelliteFabBinding built over the satellite_layout view, not the view
   * itself.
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
    // attachToRoot stays false so inflate returns the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.location_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationTabFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first missing one for the error.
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

      // This view is found as a plain View because it is only handed to SatelliteFabBinding.bind.
      // A null here reports satellite_layout itself.
      id = R.id.satellite_layout;
      View satelliteLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteLayout == null) {
        break missingId;
      }
      // The nested bind runs last. When several views are missing, the four direct lookups above
      // are reported before any failure inside SatelliteFabBinding.bind.
      SatelliteFabBinding binding_satelliteLayout = SatelliteFabBinding.bind(satelliteLayout);

      // The root is cast only after every lookup and the nested bind have succeeded, so a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      return new LocationTabFragmentBinding((ConstraintLayout) rootView,
          locationTabButtonMapDirections, locationTabButtonMapStreetview,
          locationTabMapButtonDivider, locationTabMapButtons, binding_satelliteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
