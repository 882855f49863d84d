/*
 * Supplies the Boolean bound by KeyModule. get() and provide() both delegate to
 * RentalFeesViewModel_HiltModules.KeyModule.provide(), which returns true. create() hands out one
 * shared factory that InstanceHolder creates on first use.
 */
package com.garraro.feature.rentalfees.ui.viewModel;

import dagger.internal.Factory;

public final class RentalFeesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalFeesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalFeesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalFeesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalFeesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
