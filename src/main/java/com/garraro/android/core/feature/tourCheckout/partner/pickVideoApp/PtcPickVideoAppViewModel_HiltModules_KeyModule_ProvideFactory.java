/*
 * Wraps KeyModule's constant true as a Dagger Factory of Boolean so the marker can join the key
 * map. The factory holds no state, so create() always returns the one holder-initialized instance.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp;

import dagger.internal.Factory;

public final class PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PtcPickVideoAppViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
