/*
 * Singleton Factory returning the login key module's constant true; get simply forwards to the
 * static provide.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import dagger.internal.Factory;

public final class AppOnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingLoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single instance is created when create first runs, with thread-safe class
   * initialization.
   */
  private static final class InstanceHolder {
    static final AppOnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
