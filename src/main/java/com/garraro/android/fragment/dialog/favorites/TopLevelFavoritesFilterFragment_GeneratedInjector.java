/*
 * Declares the component method that fills a TopLevelFavoritesFilterFragment's injected fields.
 */
package com.garraro.android.fragment.dialog.favorites;

public interface TopLevelFavoritesFilterFragment_GeneratedInjector {
  void injectTopLevelFavoritesFilterFragment(
      TopLevelFavoritesFilterFragment topLevelFavoritesFilterFragment);
}
