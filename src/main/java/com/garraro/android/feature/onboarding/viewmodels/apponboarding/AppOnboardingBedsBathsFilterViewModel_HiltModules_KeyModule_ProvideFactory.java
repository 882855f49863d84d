/*
 * Exposes the beds-and-baths view model's KeyModule.provide() result as a Dagger Factory<Boolean>
 * that is backed by one shared, stateless instance.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import dagger.internal.Factory;

public final class AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is boxed into a Boolean here.
    return provide();
  }

  public static AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Each call returns the same object. The holder class, and so the instance, is created only on
    // the first call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingBedsBathsFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
