/*
 * Presents the key string from TuneRecommendationsViewModel_HiltModules.KeyModule as a Dagger
 * Factory. get() delegates to the static provide(), and create() returns one shared instance,
 * since the factory keeps no state.
 */
package com.garraro.android.core.viewmodel.feed.tune;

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
    // checkNotNullFromProvides throws if the module method returns null, so a null key is never
    // added to the set.
    return Preconditions.checkNotNullFromProvides(TuneRecommendationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized by the JVM only when create() first reads it, so the single instance is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final TuneRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TuneRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
