package com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view model key string. The factory holds no state, so create() always returns one
 * shared instance.
 */
public final class KtcUiFrameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KtcUiFrameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method returns null, rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(KtcUiFrameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KtcUiFrameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcUiFrameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
