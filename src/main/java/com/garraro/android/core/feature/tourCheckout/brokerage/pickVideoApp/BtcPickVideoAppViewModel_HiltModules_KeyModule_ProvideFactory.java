/*
 * Wraps the KeyModule map entry as a Boolean factory. provide returns KeyModule.provide(), which
 * is true, and get boxes that result. create hands out one stateless instance, held in a nested
 * holder class.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickVideoApp;

import dagger.internal.Factory;

public final class BtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcPickVideoAppViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
