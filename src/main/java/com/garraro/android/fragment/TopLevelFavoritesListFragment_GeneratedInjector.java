/*
 * Declares the single method a component implements to fill a TopLevelFavoritesListFragment's
 * dependency fields.
 */
package com.garraro.android.fragment;

public interface TopLevelFavoritesListFragment_GeneratedInjector {
  void injectTopLevelFavoritesListFragment(TopLevelFavoritesListFragment topLevelFavoritesListFragment);
}
