/*
 * Supplies the constant true for KeyModule's map entry by calling the module's static provide();
 * get() boxes that boolean into a Boolean.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself;

import dagger.internal.Factory;

public final class BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcAboutYourselfViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Uses the holder idiom: INSTANCE is built the first time create() touches this class, and JVM
   * class initialization makes that happen only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
