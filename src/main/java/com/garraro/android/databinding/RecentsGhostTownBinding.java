/*
 * Binds a layout whose LinearLayout root is its only referenced view. inflate creates the tree,
 * attaches it if asked, and hands the root to bind, which checks it for null and casts it.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.R;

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
    // No parent means no attaching and no parent for resolving layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentsGhostTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recents_ghost_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentsGhostTownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new RecentsGhostTownBinding((LinearLayout) rootView);
  }
}
