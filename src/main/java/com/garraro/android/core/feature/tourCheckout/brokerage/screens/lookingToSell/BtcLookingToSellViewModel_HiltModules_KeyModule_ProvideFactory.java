/*
 * Wraps KeyModule.provide() as a shared Factory<String> that supplies the
 * BtcLookingToSellViewModel key.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created lazily by the holder-class idiom on first use and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module raises NullPointerException here rather than reaching the set.
    return Preconditions.checkNotNullFromProvides(BtcLookingToSellViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
