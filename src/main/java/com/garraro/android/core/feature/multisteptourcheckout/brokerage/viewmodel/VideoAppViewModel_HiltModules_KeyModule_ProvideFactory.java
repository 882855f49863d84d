package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless wrapper around KeyModule.provide(). create() hands out one shared instance.
 */
public final class VideoAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the provider returns null, so the set never holds null.
    return Preconditions.checkNotNullFromProvides(VideoAppViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
