/*
 * Singleton Factory handing out the key module's constant true for the intent view model.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import dagger.internal.Factory;

public final class AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingIntentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers building INSTANCE until create first touches it; class initialization runs
   * once.
   */
  private static final class InstanceHolder {
    static final AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
