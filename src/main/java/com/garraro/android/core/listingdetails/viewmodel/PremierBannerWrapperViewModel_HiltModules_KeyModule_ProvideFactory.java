/*
 * Provides the key module's constant true flag as a Dagger factory. The create method always
 * returns the same instance, which the holder class creates on first use.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class PremierBannerWrapperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to provide and autoboxes its boolean result.
    return provide();
  }

  public static PremierBannerWrapperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PremierBannerWrapperViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once during holder class initialization, so concurrent callers of create all receive
     * this same object.
     */
    static final PremierBannerWrapperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremierBannerWrapperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
