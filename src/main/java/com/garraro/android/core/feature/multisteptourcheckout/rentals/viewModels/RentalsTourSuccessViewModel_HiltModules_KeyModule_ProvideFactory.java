/*
 * Supplies the boolean that KeyModule contributes for RentalsTourSuccessViewModel. get() and
 * provide() both return KeyModule.provide(), which is always true. create() always returns the one
 * instance held in a nested holder class.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

import dagger.internal.Factory;

public final class RentalsTourSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalsTourSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalsTourSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalsTourSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsTourSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
