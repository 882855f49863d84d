/*
 * Exposes the KeyModule's constant true flag as a Factory of Boolean, delegating to the module's
 * static provide() and reusing one shared factory instance.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran;

import dagger.internal.Factory;

public final class AreYouVeteranScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean from provide() into the Boolean that the Factory interface
    // requires.
    return provide();
  }

  public static AreYouVeteranScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AreYouVeteranScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AreYouVeteranScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AreYouVeteranScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
