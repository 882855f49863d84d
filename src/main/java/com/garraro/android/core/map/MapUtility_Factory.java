/*
 * Dagger factory that builds a MapUtility from a SphericalUtility supplied by its provider.
 */
package com.garraro.android.core.map;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapUtility_Factory implements Factory<MapUtility> {
  private final Provider<SphericalUtility> sphericalUtilityProvider;

  public MapUtility_Factory(Provider<SphericalUtility> sphericalUtilityProvider) {
    this.sphericalUtilityProvider = sphericalUtilityProvider;
  }

  /**
   * Asks the provider for a SphericalUtility on every call and constructs a new MapUtility around
   * it; create only wraps the provider.
   */
  @Override
  public MapUtility get() {
    return newInstance(sphericalUtilityProvider.get());
  }

  public static MapUtility_Factory create(Provider<SphericalUtility> sphericalUtilityProvider) {
    return new MapUtility_Factory(sphericalUtilityProvider);
  }

  public static MapUtility newInstance(SphericalUtility sphericalUtility) {
    return new MapUtility(sphericalUtility);
  }
}
