/*
 * Supplies KeyModule's Boolean marker to the graph. create returns one shared instance, and get
 * delegates to KeyModule.provide, which always returns true.
 */
package com.garraro.android.core.viewmodel.home;

import dagger.internal.Factory;

public final class NewHomeSearchListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewHomeSearchListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewHomeSearchListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs once, on first access from create, so the single instance is built
   * lazily.
   */
  private static final class InstanceHolder {
    static final NewHomeSearchListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewHomeSearchListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
