/*
 * Wraps EstimateItemViewModel_HiltModules.KeyModule.provide(), which returns true, as a Dagger
 * Factory<Boolean>. create() hands out one shared instance held in InstanceHolder, built when the
 * JVM first initializes that class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class EstimateItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EstimateItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EstimateItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EstimateItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstimateItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
