/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. The get method boxes the value from the
 * static provide, which delegates to the module. The create method returns the single INSTANCE
 * from a nested holder class, which the JVM initializes on first access.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class AmenitiesItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmenitiesItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmenitiesItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AmenitiesItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmenitiesItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
