/*
 * Exposes KeyModule's marker true as a Factory<Boolean> for RentalContactFullScreenViewModel's
 * key. One shared instance is created on the first create() call by the nested holder's static
 * initializer. get() boxes the value returned by provide().
 */
package com.garraro.android.core.feature.rentalcontactbox;

import dagger.internal.Factory;

public final class RentalContactFullScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContactFullScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContactFullScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalContactFullScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContactFullScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
