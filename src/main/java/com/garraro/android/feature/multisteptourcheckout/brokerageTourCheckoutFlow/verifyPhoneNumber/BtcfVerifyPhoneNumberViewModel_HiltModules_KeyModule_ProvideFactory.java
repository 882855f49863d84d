/*
 * Supplies the view model's fully qualified class name as a set contribution by delegating to
 * KeyModule.provide, failing with a NullPointerException if that ever returned null.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.verifyPhoneNumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcfVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcfVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BtcfVerifyPhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when create first touches this class, and JVM class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final BtcfVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcfVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
