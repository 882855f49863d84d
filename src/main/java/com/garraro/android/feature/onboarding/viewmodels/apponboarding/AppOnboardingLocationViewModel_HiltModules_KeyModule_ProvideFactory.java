/*
 * Wraps the location KeyModule.provide() as a Dagger Factory<Boolean>, so both get() and provide()
 * yield true.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import dagger.internal.Factory;

public final class AppOnboardingLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same lazily created holder instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppOnboardingLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
