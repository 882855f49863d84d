/*
 * Wraps KeyModule.provide as a Factory<Boolean> for Dagger. It needs nothing, so create returns
 * the single instance held in InstanceHolder, and get returns the boxed true result.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation;

import dagger.internal.Factory;

public final class KtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so the returned value is defined in one place only.
   */
  public static boolean provide() {
    return KtcConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
