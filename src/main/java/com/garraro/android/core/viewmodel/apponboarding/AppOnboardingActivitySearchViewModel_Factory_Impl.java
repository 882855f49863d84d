/*
 * Implements AppOnboardingActivitySearchViewModel.Factory by forwarding create(SearchBoxTracker)
 * to the wrapped factory's get(), which combines the tracker with the injected dependencies. The
 * static create() wraps one adapter in a Provider that returns that same adapter on every request,
 * so all requesters share it.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.analytics.search.SearchBoxTracker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppOnboardingActivitySearchViewModel_Factory_Impl implements AppOnboardingActivitySearchViewModel.Factory {
  private final AppOnboardingActivitySearchViewModel_Factory delegateFactory;

  AppOnboardingActivitySearchViewModel_Factory_Impl(
      AppOnboardingActivitySearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppOnboardingActivitySearchViewModel create(SearchBoxTracker searchBoxTracker) {
    return delegateFactory.get(searchBoxTracker);
  }

  public static Provider<AppOnboardingActivitySearchViewModel.Factory> create(
      AppOnboardingActivitySearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingActivitySearchViewModel_Factory_Impl(delegateFactory));
  }
}
