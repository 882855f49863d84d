/*
 * Binds a layout whose root is the location FloatingActionButton itself, so no child lookups are
 * needed. `bind` only checks for null and casts, and both fields refer to the same view.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.R;
import com.garraro.android.view.FloatingActionButton;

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
    View root = inflater.inflate(R.layout.location_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a ClassCastException, not a missing-view error, when rootView is not this
   * FloatingActionButton type.
   */
  @NonNull
  public static LocationFabBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails here with the message "rootView"
    // rather than later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button and the root are one object; with no id lookup, this binding cannot report a
    // missing view.
    FloatingActionButton locationFab = (FloatingActionButton) rootView;

    return new LocationFabBinding((FloatingActionButton) rootView, locationFab);
  }
}
