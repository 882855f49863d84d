/*
 * Exposes the key string from FeedBadgeCountViewModel_HiltModules.KeyModule as a Dagger Factory.
 * Both get() and the static provide() return that same value, and create() always hands out one
 * shared instance.
 */
package com.garraro.android.core.viewmodel.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBadgeCountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedBadgeCountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(FeedBadgeCountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first reads it, so the stateless instance
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FeedBadgeCountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedBadgeCountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
