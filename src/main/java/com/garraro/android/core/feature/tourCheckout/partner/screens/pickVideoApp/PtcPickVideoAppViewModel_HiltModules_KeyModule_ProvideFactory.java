/*
 * Supplies the key module's Boolean map value through one shared instance, which the holder class
 * creates the first time create is called.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp;

import dagger.internal.Factory;

public final class PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean, as the Factory interface requires.
    return provide();
  }

  public static PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PtcPickVideoAppViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
