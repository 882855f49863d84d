/*
 * Supplies KeyModule's class-name string as a Dagger Factory. get and the static provide both
 * return that value after a non-null check, and create returns one shared instance.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreetViewOrSatelliteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StreetViewOrSatelliteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. The module returns a literal, so
    // the check always passes.
    return Preconditions.checkNotNullFromProvides(StreetViewOrSatelliteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access from create, so INSTANCE is built once, at
   * that moment.
   */
  private static final class InstanceHolder {
    private static final StreetViewOrSatelliteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreetViewOrSatelliteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
