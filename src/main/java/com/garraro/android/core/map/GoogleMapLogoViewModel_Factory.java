/*
 * Dagger factory for GoogleMapLogoViewModel that takes its DisplayUtil dependency from a provider.
 */
package com.garraro.android.core.map;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleMapLogoViewModel_Factory implements Factory<GoogleMapLogoViewModel> {
  private final Provider<DisplayUtil> displayUtilProvider;

  public GoogleMapLogoViewModel_Factory(Provider<DisplayUtil> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  @Override
  public GoogleMapLogoViewModel get() {
    // Each call asks the provider for a DisplayUtil and builds a new view model with it.
    return newInstance(displayUtilProvider.get());
  }

  /**
   * Wraps the given provider in a new factory instance.
   */
  public static GoogleMapLogoViewModel_Factory create(
      Provider<DisplayUtil> displayUtilProvider) {
    return new GoogleMapLogoViewModel_Factory(displayUtilProvider);
  }

  /**
   * Builds the view model directly from a supplied DisplayUtil, without going through a provider.
   */
  public static GoogleMapLogoViewModel newInstance(DisplayUtil displayUtil) {
    return new GoogleMapLogoViewModel(displayUtil);
  }
}
