/*
 * Declares the injection entry point for FavoritesPageMenuDialogFragment; the annotation ties it
 * to that fragment class.
 */
package com.garraro.android.core.fragment.dialog.favorites;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FavoritesPageMenuDialogFragment.class
)
public interface FavoritesPageMenuDialogFragment_GeneratedInjector {
  void injectFavoritesPageMenuDialogFragment(
      FavoritesPageMenuDialogFragment favoritesPageMenuDialogFragment);
}
