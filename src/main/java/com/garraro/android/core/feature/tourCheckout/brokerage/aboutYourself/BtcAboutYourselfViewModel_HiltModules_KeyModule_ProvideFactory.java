/*
 * Supplies the value of KeyModule.provide(), which is true, boxed as a Factory<Boolean>; create()
 * always hands back one shared instance kept in a nested holder class.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself;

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
   * Built once, on the first call to create(), through class initialisation.
   */
  private static final class InstanceHolder {
    private static final BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcAboutYourselfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
