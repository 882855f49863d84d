/*
 * Dagger Factory for MapUtility: each get() builds a new MapUtility, passing it a SphericalUtility
 * taken from the injected provider at that moment, so MapUtility is not reused between calls.
 */
package com.garraro.android.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapUtility_Factory implements Factory<MapUtility> {
  private final Provider<SphericalUtility> sphericalUtilityProvider;

  public MapUtility_Factory(Provider<SphericalUtility> sphericalUtilityProvider) {
    this.sphericalUtilityProvider = sphericalUtilityProvider;
  }

  @Override
  public MapUtility get() {
    return newInstance(sphericalUtilityProvider.get());
  }

  public static MapUtility_Factory create(Provider<SphericalUtility> sphericalUtilityProvider) {
    return new MapUtility_Factory(sphericalUtilityProvider);
  }

  /**
   * Static path that lets callers build a MapUtility directly from a SphericalUtility they already
   * have.
   */
  public static MapUtility newInstance(SphericalUtility sphericalUtility) {
    return new MapUtility(sphericalUtility);
  }
}
