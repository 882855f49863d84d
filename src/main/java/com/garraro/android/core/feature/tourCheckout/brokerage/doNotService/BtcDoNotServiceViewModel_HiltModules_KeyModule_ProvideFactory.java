/*
 * Gives Dagger the fixed value true for the key entry of BtcDoNotServiceViewModel. get() boxes the
 * result of KeyModule.provide(), and create() always returns one shared instance.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.doNotService;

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

  /**
   * The holder class delays building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final BtcDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
