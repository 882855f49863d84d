/*
 * Exposes KeyModule.provide as a Dagger Factory of String, returning the view model key on each
 * get.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so one shared instance serves all callers; the holder class
    // creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecommendationsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecommendationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
