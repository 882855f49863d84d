/*
 * Supplies the Boolean entry that KeyModule adds to the key map for PickADateViewModel. provide()
 * delegates to KeyModule.provide(), which returns true, and get() boxes it.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import dagger.internal.Factory;

public final class PickADateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PickADateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickADateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, initialized once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final PickADateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickADateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
