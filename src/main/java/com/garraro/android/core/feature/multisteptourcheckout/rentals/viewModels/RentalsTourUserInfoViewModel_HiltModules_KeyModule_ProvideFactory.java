/*
 * Wraps KeyModule.provide as a Dagger Factory for the RentalsTourUserInfoViewModel key entry. Both
 * get and provide return its constant true, and create returns one shared instance.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

import dagger.internal.Factory;

public final class RentalsTourUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalsTourUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalsTourUserInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds that shared instance the first time create is used.
   */
  private static final class InstanceHolder {
    static final RentalsTourUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsTourUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
