/*
 * Declares the injection entry point for TopLevelFavoritesDialogFragment; the annotation ties it
 * to that fragment class.
 */
package com.garraro.android.core.fragment.dialog.favorites;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TopLevelFavoritesDialogFragment.class
)
public interface TopLevelFavoritesDialogFragment_GeneratedInjector {
  void injectTopLevelFavoritesDialogFragment(
      TopLevelFavoritesDialogFragment topLevelFavoritesDialogFragment);
}
