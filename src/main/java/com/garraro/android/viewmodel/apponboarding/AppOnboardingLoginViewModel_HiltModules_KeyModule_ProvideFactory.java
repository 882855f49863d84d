/*
 * Supplies Dagger with the key string from
 * AppOnboardingLoginViewModel_HiltModules.KeyModule.provide on every get, and throws if that
 * method returns null.
 */
package com.garraro.android.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppOnboardingLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built when create first reads it, and every create returns that one
   * object.
   */
  private static final class InstanceHolder {
    private static final AppOnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
