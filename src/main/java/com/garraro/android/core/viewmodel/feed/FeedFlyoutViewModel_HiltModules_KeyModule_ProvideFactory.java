/*
 * Wraps FeedFlyoutViewModel_HiltModules.KeyModule.provide in a Dagger Factory. get() delegates to
 * the static provide(), and create() returns a single shared instance, because the factory holds
 * no state.
 */
package com.garraro.android.core.viewmodel.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedFlyoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedFlyoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, instead of letting null flow into the string
    // set.
    return Preconditions.checkNotNullFromProvides(FeedFlyoutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, so the lone instance is made lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FeedFlyoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedFlyoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
