package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first access through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the key string comes back null.
    return Preconditions.checkNotNullFromProvides(BtcLookingToSellViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
