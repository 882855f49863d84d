/*
 * Supplies the feed settings key string as a Factory. Both get and the static provide read
 * KeyModule.provide and pass the result through a non-null check.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom delays building the single shared instance until the first call to create
   * loads this class.
   */
  private static final class InstanceHolder {
    private static final FeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
