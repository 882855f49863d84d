/*
 * Exposes KeyModule's constant true as a Factory of Boolean. It has no state, so one lazily
 * created instance is shared.
 */
package com.garraro.android.core.feature.homesearch.noResultsModule;

import dagger.internal.Factory;

public final class NoResultsModuleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoResultsModuleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call, so the instance is created once and
    // published safely through class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoResultsModuleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NoResultsModuleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoResultsModuleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
