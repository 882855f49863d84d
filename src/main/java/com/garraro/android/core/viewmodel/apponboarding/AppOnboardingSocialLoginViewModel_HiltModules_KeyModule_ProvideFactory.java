/*
 * Dagger factory for the social-login KeyModule entry. create() returns a single lazily built
 * instance, and get() boxes the boolean from provide(), which forwards KeyModule.provide().
 */
package com.garraro.android.core.viewmodel.apponboarding;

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
    // There is no null check here, unlike the string key factories, because a primitive boolean
    // cannot be null.
    return AppOnboardingSocialLoginViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AppOnboardingSocialLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingSocialLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
