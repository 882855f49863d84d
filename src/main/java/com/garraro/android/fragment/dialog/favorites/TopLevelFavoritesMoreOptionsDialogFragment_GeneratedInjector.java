/*
 * Declares the component method that fills a TopLevelFavoritesMoreOptionsDialogFragment's injected
 * fields with dependencies.
 */
package com.garraro.android.fragment.dialog.favorites;

public interface TopLevelFavoritesMoreOptionsDialogFragment_GeneratedInjector {
  void injectTopLevelFavoritesMoreOptionsDialogFragment(
      TopLevelFavoritesMoreOptionsDialogFragment topLevelFavoritesMoreOptionsDialogFragment);
}
