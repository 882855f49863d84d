/*
 * Supplies GoogleMapLogoViewModel objects to Dagger, each built from a DisplayUtil fetched from
 * its provider at request time.
 */
package com.garraro.android.map;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleMapLogoViewModel_Factory implements Factory<GoogleMapLogoViewModel> {
  private final Provider<DisplayUtil> displayUtilProvider;

  public GoogleMapLogoViewModel_Factory(Provider<DisplayUtil> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  @Override
  public GoogleMapLogoViewModel get() {
    // A new view model is created on every call, while the DisplayUtil it receives depends on the
    // provider's scoping.
    return newInstance(displayUtilProvider.get());
  }

  public static GoogleMapLogoViewModel_Factory create(Provider<DisplayUtil> displayUtilProvider) {
    return new GoogleMapLogoViewModel_Factory(displayUtilProvider);
  }

  public static GoogleMapLogoViewModel newInstance(DisplayUtil displayUtil) {
    return new GoogleMapLogoViewModel(displayUtil);
  }
}
