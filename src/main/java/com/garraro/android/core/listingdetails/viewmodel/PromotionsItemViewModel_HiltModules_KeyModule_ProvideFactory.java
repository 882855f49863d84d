/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, and hands out one shared
 * factory instance.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class PromotionsItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is boxed here to fit the Factory of Boolean contract.
    return provide();
  }

  public static PromotionsItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionsItemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first call to create, so every later call returns that
   * same object.
   */
  private static final class InstanceHolder {
    static final PromotionsItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionsItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
