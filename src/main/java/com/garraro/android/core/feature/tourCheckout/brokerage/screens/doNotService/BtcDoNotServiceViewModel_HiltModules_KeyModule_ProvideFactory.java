/*
 * Exposes KeyModule's marker as a Dagger Factory of Boolean by calling KeyModule.provide(). It
 * holds no state, so create() hands back a single instance that the nested holder builds on first
 * use.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService;

import dagger.internal.Factory;

public final class BtcDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BtcDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcDoNotServiceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BtcDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
