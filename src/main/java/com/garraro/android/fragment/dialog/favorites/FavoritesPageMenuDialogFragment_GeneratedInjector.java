/*
 * Declares the component method that fills a FavoritesPageMenuDialogFragment's injected fields.
 */
package com.garraro.android.fragment.dialog.favorites;

public interface FavoritesPageMenuDialogFragment_GeneratedInjector {
  void injectFavoritesPageMenuDialogFragment(
      FavoritesPageMenuDialogFragment favoritesPageMenuDialogFragment);
}
