/*
 * Supplies KeyModule's Boolean entry for FloorPlanItemViewModel through one shared instance; get
 * boxes and provide returns KeyModule.provide, which is always true.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class FloorPlanItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FloorPlanItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FloorPlanItemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built the first time create is called; JVM class initialisation makes this thread-safe.
   */
  private static final class InstanceHolder {
    static final FloorPlanItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FloorPlanItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
