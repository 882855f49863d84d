/*
 * Provides the AppReviewViewModel key string through a single stateless factory, and checks the
 * module result for null.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily and only once, when create first touches the holder class.
   */
  private static final class InstanceHolder {
    private static final AppReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
