/*
 * Exposes KeyModule.provide() as a Factory of Boolean through one shared, stateless factory
 * object.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile;

import dagger.internal.Factory;

public final class RefiYourCreditProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call; the holder class defers its creation until first use.
   */
  public static RefiYourCreditProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method, so get() always returns true.
   */
  public static boolean provide() {
    return RefiYourCreditProfileScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RefiYourCreditProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefiYourCreditProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
