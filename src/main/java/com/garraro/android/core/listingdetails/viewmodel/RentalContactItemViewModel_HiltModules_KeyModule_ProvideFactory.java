/*
 * Supplies KeyModule's map value by delegating to KeyModule.provide, which returns true, and get
 * boxes that value as a Boolean. create hands out one shared instance, which the nested holder
 * class builds once when it is first accessed.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class RentalContactItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContactItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContactItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalContactItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContactItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
