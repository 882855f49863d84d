/*
 * Factory for the constant true that KeyModule contributes under the view model's class key. It
 * holds no state, so create() hands every caller one shared instance.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile;

import dagger.internal.Factory;

public final class PurchaseYourCreditProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchaseYourCreditProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchaseYourCreditProfileScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the instance until create() first uses it. JVM class
     * initialisation ensures the instance is built only once.
     */
    static final PurchaseYourCreditProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseYourCreditProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
