package com.garraro.android.core.feature.tourCheckout.brokerage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies KeyModule's key string. It is stateless, so every caller shares one instance.
 */
public final class BrokerageTourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrokerageTourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrokerageTourCheckoutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first runs, and class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final BrokerageTourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokerageTourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
