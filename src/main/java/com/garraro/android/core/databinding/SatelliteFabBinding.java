/*
 * Binds the satellite_fab layout, whose root is a single FloatingActionButton of the project's own
 * class, not a platform widget, with no children to look up. bind rejects a null view, then casts
 * it, so searchSatelliteFab and getRoot are the same button. A root of any other type throws
 * ClassCastException.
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

public final class SatelliteFabBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton searchSatelliteFab;

  private SatelliteFabBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton searchSatelliteFab) {
    this.rootView = rootView;
    this.searchSatelliteFab = searchSatelliteFab;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SatelliteFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatelliteFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the button itself instead of the parent. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.satellite_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatelliteFabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FloatingActionButton searchSatelliteFab = (FloatingActionButton) rootView;

    return new SatelliteFabBinding((FloatingActionButton) rootView, searchSatelliteFab);
  }
}
