/*
 * Gives inflate and bind entry points for nearbys_ghost_town that return a holder around the root
 * alone. There is nothing to look up, so bind fails only on a null root or one that is not a
 * FrameLayout.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

/**
 * The nearbys_ghost_town layout has no bound children, so only the FrameLayout root is kept.
 */
public final class NearbysGhostTownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NearbysGhostTownBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbysGhostTownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbysGhostTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearbys_ghost_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbysGhostTownBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null from a caller is caught here and reported as
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new NearbysGhostTownBinding((FrameLayout) rootView);
  }
}
