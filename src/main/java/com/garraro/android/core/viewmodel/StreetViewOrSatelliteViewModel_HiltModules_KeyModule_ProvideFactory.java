/*
 * Turns the boolean from StreetViewOrSatelliteViewModel_HiltModules.KeyModule.provide() into a
 * Dagger Factory<Boolean>: get() autoboxes that value, and create() always returns the same shared
 * factory.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class StreetViewOrSatelliteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreetViewOrSatelliteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreetViewOrSatelliteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is loaded only when create() first reads INSTANCE, so the factory is built
   * once, on demand, and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final StreetViewOrSatelliteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreetViewOrSatelliteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
