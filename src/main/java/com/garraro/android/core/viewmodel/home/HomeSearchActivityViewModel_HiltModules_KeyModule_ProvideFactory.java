/*
 * Turns the boolean from HomeSearchActivityViewModel_HiltModules.KeyModule.provide(), which is
 * always true, into a Dagger Factory<Boolean>; create() always returns the same shared factory.
 */
package com.garraro.android.core.viewmodel.home;

import dagger.internal.Factory;

public final class HomeSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the single factory is built on demand and
   * exactly once.
   */
  private static final class InstanceHolder {
    static final HomeSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
