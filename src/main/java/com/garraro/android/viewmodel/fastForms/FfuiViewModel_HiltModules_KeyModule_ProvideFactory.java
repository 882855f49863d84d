/*
 * Dagger factory for the key module's Boolean entry. It keeps one instance, created on first use,
 * whose get returns the module's true value.
 */
package com.garraro.android.viewmodel.fastForms;

import dagger.internal.Factory;

public final class FfuiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FfuiViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FfuiViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FfuiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FfuiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
