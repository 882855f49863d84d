/*
 * Wraps the KeyModule map entry for BtcVerifyPhoneNumberViewModel as a factory. provide returns
 * KeyModule.provide(), which is true, and get boxes that result to Boolean. create returns one
 * stateless instance kept in a holder class.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber;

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
    private static final BtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
