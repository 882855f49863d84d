/*
 * Creates the location-list view model, which needs no dependencies. get and newInstance return a
 * new view model on each call, while create returns one shared factory.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import dagger.internal.Factory;

public final class AppOnboardingLocationListViewModel_Factory implements Factory<AppOnboardingLocationListViewModel> {
  @Override
  public AppOnboardingLocationListViewModel get() {
    return newInstance();
  }

  public static AppOnboardingLocationListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppOnboardingLocationListViewModel newInstance() {
    return new AppOnboardingLocationListViewModel();
  }

  /**
   * INSTANCE is initialized on first use from create, so the factory is built lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final AppOnboardingLocationListViewModel_Factory INSTANCE = new AppOnboardingLocationListViewModel_Factory();
  }
}
