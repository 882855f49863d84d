/*
 * Supplies the Boolean entry that KeyModule contributes to the FloodRiskItemViewModel class-keyed
 * map, through one shared instance; get boxes the value and provide calls KeyModule.provide
 * directly.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class FloodRiskItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FloodRiskItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FloodRiskItemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the instance until create first runs, and JVM class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final FloodRiskItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FloodRiskItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
