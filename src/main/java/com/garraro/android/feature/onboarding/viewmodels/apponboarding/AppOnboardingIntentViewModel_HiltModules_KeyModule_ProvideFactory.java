/*
 * Wraps the intent KeyModule.provide() as a Dagger Factory<Boolean>, so both get() and provide()
 * yield true.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import dagger.internal.Factory;

public final class AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same lazily created holder instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingIntentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
