/*
 * Adapts the search factory to the view model's nested Factory interface: create(tracker) forwards
 * straight to delegateFactory.get(tracker). The two static methods each wrap a new adapter in
 * InstanceFactory, one returned as a javax.inject.Provider and one as a dagger.internal.Provider.
 * Either way, every get on that provider yields the same fixed adapter.
 */
package com.garraro.android.feature.onboarding.viewmodels;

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

  public static dagger.internal.Provider<AppOnboardingActivitySearchViewModel.Factory> createFactoryProvider(
      AppOnboardingActivitySearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingActivitySearchViewModel_Factory_Impl(delegateFactory));
  }
}
