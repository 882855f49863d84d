/*
 * Dagger factory for the KeyModule flag: get() and the static provide() both delegate to
 * KeyModule.provide(), which returns true. create() always hands back the one shared instance.
 */
package com.garraro.android.core.feature.internetData.viewModel;

import dagger.internal.Factory;

public final class InternetDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InternetDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternetDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the shared factory lazily, on first use of create().
   */
  private static final class InstanceHolder {
    static final InternetDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternetDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
