/*
 * Dagger factory for KeyModule's map value. get() always returns true by delegating to
 * KeyModule.provide(), and create() hands out one shared instance.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.activity;

import dagger.internal.Factory;

public final class BtcActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxes the primitive result from provide() to satisfy Factory<Boolean>.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static BtcActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BtcActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
