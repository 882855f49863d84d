/*
 * Exposes FeedActivityViewModel's KeyModule.provide() to Dagger as a Factory<String> held in one
 * shared instance.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised once, on first use, so every caller shares this stateless
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the @Provides method into an exception. The
    // constant literal is never null.
    return Preconditions.checkNotNullFromProvides(FeedActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
