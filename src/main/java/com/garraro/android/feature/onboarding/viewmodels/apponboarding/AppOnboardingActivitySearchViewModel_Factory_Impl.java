/*
 * Adapts AppOnboardingActivitySearchViewModel_Factory to the view model's own Factory interface,
 * so callers pass only a SearchBoxTracker and the delegate supplies the other dependencies. Both
 * static methods wrap a new adapter in an InstanceFactory and return it as either the javax.inject
 * or the dagger.internal Provider type. Each get on that provider hands back the same adapter.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.analytics.search.SearchBoxTracker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppOnboardingActivitySearchViewModel_Factory_Impl implements AppOnboardingActivitySearchViewModel.Factory {
  /**
   * Set once at construction and shared by every create call.
   */
  private final AppOnboardingActivitySearchViewModel_Factory delegateFactory;

  AppOnboardingActivitySearchViewModel_Factory_Impl(
      AppOnboardingActivitySearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppOnboardingActivitySearchViewModel create(SearchBoxTracker searchBoxTracker) {
    // Each call builds a new view model with the given searchBoxTracker.
    return delegateFactory.get(searchBoxTracker);
  }

  public static Provider<AppOnboardingActivitySearchViewModel.Factory> create(
      AppOnboardingActivitySearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingActivitySearchViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AppOnboardingActivitySearchViewModel.Factory> createFactoryProvider(
      AppOnboardingActivitySearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingActivitySearchViewModel_Factory_Impl(delegateFactory));
  }
}
