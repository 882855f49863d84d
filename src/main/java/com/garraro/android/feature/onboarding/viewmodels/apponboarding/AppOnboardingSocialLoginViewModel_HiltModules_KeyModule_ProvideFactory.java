/*
 * Dagger Factory for the social login KeyModule entry. Every path returns KeyModule.provide(),
 * which is always true.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import dagger.internal.Factory;

public final class AppOnboardingSocialLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingSocialLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingSocialLoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory. create() always returns this same object.
   */
  private static final class InstanceHolder {
    static final AppOnboardingSocialLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingSocialLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
