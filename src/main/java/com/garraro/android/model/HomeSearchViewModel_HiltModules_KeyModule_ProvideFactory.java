/*
 * Supplies the boolean that KeyModule puts into the class-key map for HomeSearchViewModel, through
 * one shared, stateless factory instance.
 */
package com.garraro.android.model;

import dagger.internal.Factory;

public final class HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by KeyModule.provide.
    return provide();
  }

  public static HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is first loaded, and INSTANCE built, only when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
