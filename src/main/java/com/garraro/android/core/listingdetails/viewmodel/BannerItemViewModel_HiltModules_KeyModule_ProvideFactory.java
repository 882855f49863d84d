/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. The get method boxes the value from the
 * static provide, which delegates to the module. The create method returns the one INSTANCE in a
 * nested holder class, initialized on first access.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class BannerItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BannerItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BannerItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BannerItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannerItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
