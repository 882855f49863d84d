/*
 * Supplies the constant true from KeyModule as a Factory of Boolean. It holds no state, so one
 * instance is shared by all callers.
 */
package com.garraro.android.core.feature.feed.viewModel;

import dagger.internal.Factory;

public final class FeedBadgeCountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed into a Boolean to fit the Factory type.
    return provide();
  }

  public static FeedBadgeCountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create call, so the single instance is built
    // once, lazily, under the JVM's class-initialization locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedBadgeCountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FeedBadgeCountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedBadgeCountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
