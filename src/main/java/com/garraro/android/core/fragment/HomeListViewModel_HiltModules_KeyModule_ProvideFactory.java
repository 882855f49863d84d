/*
 * Factory<Boolean> for KeyModule.provide, which always yields true. It keeps no state, so create
 * hands out one shared instance, and get boxes the result.
 */
package com.garraro.android.core.fragment;

import dagger.internal.Factory;

public final class HomeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create call, so the shared instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final HomeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
