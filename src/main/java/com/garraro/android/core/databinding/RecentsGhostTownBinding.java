/*
 * Wraps the recents_ghost_town layout, whose LinearLayout root has no child views bound, so
 * inflating and binding come down to a cast of the root.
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

public final class RecentsGhostTownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecentsGhostTownBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentsGhostTownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentsGhostTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so bind gets the inflated root rather
    // than the parent; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.recents_ghost_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentsGhostTownBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with the name rootView; a root that is not a LinearLayout
    // instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecentsGhostTownBinding((LinearLayout) rootView);
  }
}
