package com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KtcAreYouCommittedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KtcAreYouCommittedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if KeyModule.provide() returns null, because a value from a provides method
    // may not be null here.
    return Preconditions.checkNotNullFromProvides(KtcAreYouCommittedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one stateless instance that create() always returns, built the first time create()
   * is called.
   */
  private static final class InstanceHolder {
    private static final KtcAreYouCommittedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcAreYouCommittedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
