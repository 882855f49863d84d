/*
 * Adapts KeyModule.provide to Dagger's Factory<Boolean>. create() returns one shared instance, and
 * get() boxes provide()'s primitive result.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation;

import dagger.internal.Factory;

public final class PurchaseConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchaseConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchaseConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class singleton: INSTANCE is created once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final PurchaseConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
