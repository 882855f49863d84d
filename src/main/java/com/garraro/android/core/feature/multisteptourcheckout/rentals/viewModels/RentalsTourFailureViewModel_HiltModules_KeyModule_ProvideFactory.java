/*
 * Supplies the boolean that KeyModule contributes for RentalsTourFailureViewModel. Both get() and
 * the static provide() return KeyModule.provide(), which always returns true. create() returns one
 * shared instance, held in a nested holder class and built when the holder is first used.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

import dagger.internal.Factory;

public final class RentalsTourFailureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalsTourFailureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalsTourFailureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalsTourFailureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsTourFailureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
