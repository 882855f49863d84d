/*
 * Supplies KeyModule's map value by delegating to KeyModule.provide, which returns true, and get
 * boxes that value as a Boolean. create returns one shared instance, which the nested holder class
 * builds once on first access.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class RentalEstimateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalEstimateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalEstimateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalEstimateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalEstimateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
