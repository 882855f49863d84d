/*
 * Adapts AppOnboardingActivitySearchViewModel_Factory to the
 * AppOnboardingActivitySearchViewModel.Factory interface. create(tracker) forwards the tracker to
 * the delegate's get(), which fills in the other dependencies from providers.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.analytics.search.SearchBoxTracker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppOnboardingActivitySearchViewModel_Factory_Impl implements AppOnboardingActivitySearchViewModel.Factory {
  private final AppOnboardingActivitySearchViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an instance through the static create
   * method.
   */
  AppOnboardingActivitySearchViewModel_Factory_Impl(
      AppOnboardingActivitySearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppOnboardingActivitySearchViewModel create(SearchBoxTracker searchBoxTracker) {
    // Every call builds a new view model through the delegate; the tracker argument is the only
    // per-call input.
    return delegateFactory.get(searchBoxTracker);
  }

  public static Provider<AppOnboardingActivitySearchViewModel.Factory> create(
      AppOnboardingActivitySearchViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one Impl instance, so the returned provider hands out that same
    // adapter on every get().
    return InstanceFactory.create(new AppOnboardingActivitySearchViewModel_Factory_Impl(delegateFactory));
  }
}
