/*
 * Exposes KeyModule's constant true to Dagger as a Factory of Boolean, using one shared instance.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell;

import dagger.internal.Factory;

public final class BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same object, created lazily when InstanceHolder is first initialized.
   * The factory has no state, so sharing it changes no result.
   */
  public static BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BtcLookingToSellViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
