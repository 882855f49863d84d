/*
 * Supplies KeyModule's Boolean entry for FeedSettingsViewModel. The factory is stateless, so
 * create returns the single instance that InstanceHolder builds on first access. get and provide
 * both forward to KeyModule.provide, which always returns true.
 */
package com.garraro.feature.feed.ui.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
