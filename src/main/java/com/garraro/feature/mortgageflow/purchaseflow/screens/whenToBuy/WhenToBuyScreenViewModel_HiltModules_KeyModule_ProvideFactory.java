/*
 * Supplies the boolean map value from KeyModule.provide(). create() returns one shared instance,
 * which InstanceHolder creates when that class is first initialized.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy;

import dagger.internal.Factory;

public final class WhenToBuyScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the boxed value of the key module's result. That result is always true.
    return provide();
  }

  public static WhenToBuyScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WhenToBuyScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WhenToBuyScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhenToBuyScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
