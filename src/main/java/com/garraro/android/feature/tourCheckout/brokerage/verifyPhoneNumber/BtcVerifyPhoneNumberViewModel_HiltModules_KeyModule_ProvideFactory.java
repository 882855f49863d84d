/*
 * Wraps KeyModule.provide as an injectable Factory of String; it keeps no state, so one shared
 * instance serves every caller.
 */
package com.garraro.android.feature.tourCheckout.brokerage.verifyPhoneNumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null; with a constant literal
    // it always passes.
    return Preconditions.checkNotNullFromProvides(BtcVerifyPhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create first touches this holder, and JVM class initialization
   * builds it once even across threads.
   */
  private static final class InstanceHolder {
    private static final BtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
