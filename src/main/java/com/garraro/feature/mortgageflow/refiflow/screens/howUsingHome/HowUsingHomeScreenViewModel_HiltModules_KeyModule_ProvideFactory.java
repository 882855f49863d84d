/*
 * Provides KeyModule's marker value as a Dagger Factory of Boolean by delegating to
 * KeyModule.provide, which returns true.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome;

import dagger.internal.Factory;

public final class HowUsingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance that the holder class creates lazily on first use; the factory has
   * no fields, so every caller gets the same object.
   */
  public static HowUsingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HowUsingHomeScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HowUsingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HowUsingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
