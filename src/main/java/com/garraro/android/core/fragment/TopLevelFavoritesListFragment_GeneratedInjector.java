/*
 * Declares the one method that injects a TopLevelFavoritesListFragment's dependencies.
 */
package com.garraro.android.core.fragment;

public interface TopLevelFavoritesListFragment_GeneratedInjector {
  void injectTopLevelFavoritesListFragment(TopLevelFavoritesListFragment topLevelFavoritesListFragment);
}
