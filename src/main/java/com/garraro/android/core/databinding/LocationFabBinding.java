/*
 * Binds the location_fab layout, whose root is itself the FloatingActionButton. No child lookup
 * takes place: bind only checks for null and casts. Both fields end up holding the same button
 * object.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.view.FloatingActionButton;

public final class LocationFabBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton locationFab;

  private LocationFabBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton locationFab) {
    this.rootView = rootView;
    this.locationFab = locationFab;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the button get fitting layout params. It must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.location_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFabBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure bind reports itself. A root
    // of another class fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FloatingActionButton locationFab = (FloatingActionButton) rootView;

    return new LocationFabBinding((FloatingActionButton) rootView, locationFab);
  }
}
