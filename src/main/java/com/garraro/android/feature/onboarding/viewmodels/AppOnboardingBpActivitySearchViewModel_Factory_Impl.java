/*
 * Adapts the search view model factory to the view model's own Factory interface: create(tracker)
 * forwards the tracker to delegateFactory.get, which fills in the injected dependencies. The two
 * static methods each wrap one new adapter in InstanceFactory, whose get returns that same adapter
 * every time, typed as a javax.inject or dagger.internal Provider. The constructor is
 * package-private, so callers outside this package go through those methods.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.analytics.search.SearchBoxTracker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppOnboardingBpActivitySearchViewModel_Factory_Impl implements AppOnboardingBpActivitySearchViewModel.Factory {
  private final AppOnboardingBpActivitySearchViewModel_Factory delegateFactory;

  AppOnboardingBpActivitySearchViewModel_Factory_Impl(
      AppOnboardingBpActivitySearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppOnboardingBpActivitySearchViewModel create(SearchBoxTracker searchBoxTracker) {
    return delegateFactory.get(searchBoxTracker);
  }

  public static Provider<AppOnboardingBpActivitySearchViewModel.Factory> create(
      AppOnboardingBpActivitySearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingBpActivitySearchViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AppOnboardingBpActivitySearchViewModel.Factory> createFactoryProvider(
      AppOnboardingBpActivitySearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingBpActivitySearchViewModel_Factory_Impl(delegateFactory));
  }
}
