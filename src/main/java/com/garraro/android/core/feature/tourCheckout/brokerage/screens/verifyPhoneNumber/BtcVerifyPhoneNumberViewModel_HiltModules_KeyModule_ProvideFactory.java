/*
 * Supplies the boxed true that KeyModule contributes for the verify-phone-number view model.
 * create hands back one shared instance from a holder class that the JVM initialises on first use,
 * and get just forwards to KeyModule.provide.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber;

import dagger.internal.Factory;

public final class BtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcVerifyPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
