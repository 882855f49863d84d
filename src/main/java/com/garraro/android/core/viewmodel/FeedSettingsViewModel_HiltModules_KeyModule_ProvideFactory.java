/*
 * Exposes KeyModule.provide() as a shared Dagger Factory<Boolean> for FeedSettingsViewModel's key
 * map entry.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class FeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean here. A primitive cannot be null, so no null
    // check is needed.
    return provide();
  }

  public static FeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
