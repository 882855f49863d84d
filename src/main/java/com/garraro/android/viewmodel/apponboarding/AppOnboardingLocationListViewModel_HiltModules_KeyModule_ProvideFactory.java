/*
 * Supplies Dagger with the key string from
 * AppOnboardingLocationListViewModel_HiltModules.KeyModule.provide. It calls that method on each
 * get and throws if the result is null.
 */
package com.garraro.android.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingLocationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingLocationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppOnboardingLocationListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built when create first reads it, and every create returns that same
   * object.
   */
  private static final class InstanceHolder {
    private static final AppOnboardingLocationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingLocationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
