/*
 * Supplies the Boolean value for the recommendations settings view model's key-module map entry.
 * get() calls provide(), which forwards to KeyModule.provide() and so returns true. get() then
 * boxes that value to Boolean.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class RecommendationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance from the lazily initialized holder; the factory has no fields,
    // so one shared object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendationsSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecommendationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
