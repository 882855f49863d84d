/*
 * Exposes the key module's constant true as a Dagger Factory of Boolean. Both get and the static
 * provide forward to KeyModule.provide. Because the factory holds no state, create returns a
 * single instance kept in a nested holder class.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import dagger.internal.Factory;

public final class AppOnboardingSearchSetUpBpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingSearchSetUpBpViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingSearchSetUpBpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppOnboardingSearchSetUpBpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingSearchSetUpBpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
