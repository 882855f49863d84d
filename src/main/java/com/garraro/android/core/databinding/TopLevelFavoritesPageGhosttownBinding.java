/*
 * Wraps the top_level_favorites_page_ghosttown layout, which exposes no child views, so the
 * binding holds only its LinearLayout root. Both inflate forms end in bind, which performs no
 * lookups.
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

public final class TopLevelFavoritesPageGhosttownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TopLevelFavoritesPageGhosttownBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLevelFavoritesPageGhosttownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLevelFavoritesPageGhosttownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.top_level_favorites_page_ghosttown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLevelFavoritesPageGhosttownBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast; a root that
    // is not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TopLevelFavoritesPageGhosttownBinding((LinearLayout) rootView);
  }
}
