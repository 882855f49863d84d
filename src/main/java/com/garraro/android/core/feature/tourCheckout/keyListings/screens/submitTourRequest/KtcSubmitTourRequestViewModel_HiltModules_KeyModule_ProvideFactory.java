package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KtcSubmitTourRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance; the holder class delays its creation until first use, and class
   * initialization makes that thread-safe.
   */
  public static KtcSubmitTourRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KtcSubmitTourRequestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KtcSubmitTourRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcSubmitTourRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
