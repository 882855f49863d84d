/*
 * Declares the component method that fills a TopLevelFavoritesDialogFragment's injected fields.
 */
package com.garraro.android.fragment.dialog.favorites;

public interface TopLevelFavoritesDialogFragment_GeneratedInjector {
  void injectTopLevelFavoritesDialogFragment(
      TopLevelFavoritesDialogFragment topLevelFavoritesDialogFragment);
}
