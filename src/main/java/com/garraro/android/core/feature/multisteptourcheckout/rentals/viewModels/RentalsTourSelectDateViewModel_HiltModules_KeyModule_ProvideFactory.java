/*
 * Supplies the boolean entry that KeyModule adds for RentalsTourSelectDateViewModel. get()
 * delegates to the static provide(), which returns KeyModule.provide(), and that is always true.
 * create() hands back a single instance held in a nested holder class.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

import dagger.internal.Factory;

public final class RentalsTourSelectDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalsTourSelectDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalsTourSelectDateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalsTourSelectDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsTourSelectDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
