/*
 * Supplies the Hilt key string for TuneRecommendationsViewModel through a stateless Dagger factory
 * with one shared instance.
 */
package com.garraro.android.viewmodel.feed.tune;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TuneRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TuneRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the module method returns null, so the set cannot receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(TuneRecommendationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested class so the single instance is built only when create first touches it.
     */
    private static final TuneRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TuneRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
