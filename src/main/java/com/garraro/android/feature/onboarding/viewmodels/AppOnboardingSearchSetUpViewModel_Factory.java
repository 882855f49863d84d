/*
 * Creates the search set-up view model, which takes no dependencies. get and newInstance each
 * return a new view model, while create hands out one shared factory.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import dagger.internal.Factory;

public final class AppOnboardingSearchSetUpViewModel_Factory implements Factory<AppOnboardingSearchSetUpViewModel> {
  @Override
  public AppOnboardingSearchSetUpViewModel get() {
    return newInstance();
  }

  public static AppOnboardingSearchSetUpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppOnboardingSearchSetUpViewModel newInstance() {
    return new AppOnboardingSearchSetUpViewModel();
  }

  /**
   * INSTANCE is built the first time create reads it, not when the outer class loads.
   */
  private static final class InstanceHolder {
    static final AppOnboardingSearchSetUpViewModel_Factory INSTANCE = new AppOnboardingSearchSetUpViewModel_Factory();
  }
}
