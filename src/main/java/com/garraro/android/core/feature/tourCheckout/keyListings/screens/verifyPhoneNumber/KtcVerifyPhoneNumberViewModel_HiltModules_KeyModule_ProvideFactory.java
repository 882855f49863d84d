/*
 * Exposes the key module's constant true as a Dagger factory. create() always returns the same
 * instance, created on first use through a nested holder class, and get() boxes the boolean each
 * time.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber;

import dagger.internal.Factory;

public final class KtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KtcVerifyPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when the JVM first initialises this class, which happens on
   * the first create() call.
   */
  private static final class InstanceHolder {
    private static final KtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
