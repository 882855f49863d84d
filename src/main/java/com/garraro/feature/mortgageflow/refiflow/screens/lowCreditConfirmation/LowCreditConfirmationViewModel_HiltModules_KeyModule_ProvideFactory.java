/*
 * Acts as the single Dagger factory for KeyModule's boolean entry. get boxes the result of
 * provide, which delegates to KeyModule.provide and therefore yields true.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation;

import dagger.internal.Factory;

public final class LowCreditConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LowCreditConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LowCreditConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class creates the one instance on first use of create, relying on class
     * initialization.
     */
    static final LowCreditConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LowCreditConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
