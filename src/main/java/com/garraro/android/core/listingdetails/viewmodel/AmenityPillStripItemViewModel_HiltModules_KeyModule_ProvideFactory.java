/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. The get method boxes the value from the
 * static provide, which simply delegates to the module. The create method always returns the one
 * INSTANCE held in a nested class that the JVM initializes on first use.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class AmenityPillStripItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmenityPillStripItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmenityPillStripItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AmenityPillStripItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmenityPillStripItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
