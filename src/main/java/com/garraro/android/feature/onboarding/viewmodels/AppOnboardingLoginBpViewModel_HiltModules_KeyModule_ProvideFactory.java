/*
 * Exposes KeyModule's map value as a Dagger Factory<Boolean>: get() returns provide(), which
 * forwards to KeyModule.provide() and so yields true. create() returns one shared instance, which
 * the holder class makes the first time it is touched.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import dagger.internal.Factory;

public final class AppOnboardingLoginBpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingLoginBpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingLoginBpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppOnboardingLoginBpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingLoginBpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
