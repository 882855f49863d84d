/*
 * Declares the injection entry point for TopLevelFavoritesFilterFragment; the annotation ties it
 * to that fragment class.
 */
package com.garraro.android.core.fragment.dialog.favorites;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TopLevelFavoritesFilterFragment.class
)
public interface TopLevelFavoritesFilterFragment_GeneratedInjector {
  void injectTopLevelFavoritesFilterFragment(
      TopLevelFavoritesFilterFragment topLevelFavoritesFilterFragment);
}
