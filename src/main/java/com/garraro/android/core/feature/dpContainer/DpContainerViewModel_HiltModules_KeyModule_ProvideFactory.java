/*
 * Exposes KeyModule's constant true for DpContainerViewModel as a Factory of Boolean. Because it
 * has no fields, one instance serves every caller.
 */
package com.garraro.android.core.feature.dpContainer;

import dagger.internal.Factory;

public final class DpContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Repeated calls return the same object.
   */
  public static DpContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DpContainerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DpContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DpContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
