/*
 * Wraps the favorites_tabs layout, whose root is itself a TabLayout; the root and the
 * favoritesTabs field reference the same view, so bind does no lookups.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garraro.android.core.R;

public final class FavoritesTabsBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  /**
   * Same view as rootView, assigned by bind from the root cast.
   */
  @NonNull
  public final TabLayout favoritesTabs;

  private FavoritesTabsBinding(@NonNull TabLayout rootView, @NonNull TabLayout favoritesTabs) {
    this.rootView = rootView;
    this.favoritesTabs = favoritesTabs;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorites_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesTabsBinding bind(@NonNull View rootView) {
    // An explicit null check, since no lookup would otherwise surface a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException is thrown here if the layout's root is not a TabLayout.
    TabLayout favoritesTabs = (TabLayout) rootView;

    return new FavoritesTabsBinding((TabLayout) rootView, favoritesTabs);
  }
}
