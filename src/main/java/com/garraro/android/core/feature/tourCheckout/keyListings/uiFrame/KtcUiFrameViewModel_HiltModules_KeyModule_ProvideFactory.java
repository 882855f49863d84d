/*
 * Supplies KeyModule's constant true as a Dagger Factory. create always returns one shared
 * instance, held in a nested class so it is built lazily on first use, and get boxes the value.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame;

import dagger.internal.Factory;

public final class KtcUiFrameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KtcUiFrameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KtcUiFrameViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KtcUiFrameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcUiFrameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
