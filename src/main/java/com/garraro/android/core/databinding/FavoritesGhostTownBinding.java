/*
 * Wraps the favorites_ghost_town layout, whose LinearLayout root has no child views referenced
 * here, so binding only checks and casts the root.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class FavoritesGhostTownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FavoritesGhostTownBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesGhostTownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesGhostTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.favorites_ghost_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesGhostTownBinding bind(@NonNull View rootView) {
    // An explicit check, since there are no child lookups to fail first; a null view throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FavoritesGhostTownBinding((LinearLayout) rootView);
  }
}
