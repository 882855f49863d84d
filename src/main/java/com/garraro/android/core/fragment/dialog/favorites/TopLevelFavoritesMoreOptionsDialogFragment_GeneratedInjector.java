/*
 * Declares the injection entry point for TopLevelFavoritesMoreOptionsDialogFragment; the
 * annotation ties this interface to that fragment class.
 */
package com.garraro.android.core.fragment.dialog.favorites;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TopLevelFavoritesMoreOptionsDialogFragment.class
)
public interface TopLevelFavoritesMoreOptionsDialogFragment_GeneratedInjector {
  void injectTopLevelFavoritesMoreOptionsDialogFragment(
      TopLevelFavoritesMoreOptionsDialogFragment topLevelFavoritesMoreOptionsDialogFragment);
}
