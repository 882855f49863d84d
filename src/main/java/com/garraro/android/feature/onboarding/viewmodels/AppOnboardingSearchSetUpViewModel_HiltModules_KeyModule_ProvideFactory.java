/*
 * Returns the true key entry for the search set-up view model through KeyModule.provide. create
 * reuses one stateless instance.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import dagger.internal.Factory;

public final class AppOnboardingSearchSetUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingSearchSetUpViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingSearchSetUpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create call, so the shared factory is built lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final AppOnboardingSearchSetUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingSearchSetUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
