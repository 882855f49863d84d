/*
 * Returns the constant true from KeyModule.provide for the map entry keyed by
 * KtcLookingToSellViewModel.class. get() and the static provide() return the same value. create()
 * returns one stateless instance, built the first time InstanceHolder is used.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell;

import dagger.internal.Factory;

public final class KtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KtcLookingToSellViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcLookingToSellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
