/*
 * Builds the intent view model from a string resolver and an onboarding tracker. get pulls one
 * value from each provider on every call and passes both to newInstance, so each call yields a new
 * view model.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.util.StringResolver;
import com.garraro.android.feature.onboarding.AppOnboardingTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingIntentViewModel_Factory implements Factory<AppOnboardingIntentViewModel> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  public AppOnboardingIntentViewModel_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
  }

  @Override
  public AppOnboardingIntentViewModel get() {
    // Providers are read in constructor-parameter order; whether the resolver or tracker is shared
    // between calls depends on how those providers are scoped.
    return newInstance(stringResolverProvider.get(), appOnboardingTrackerProvider.get());
  }

  public static AppOnboardingIntentViewModel_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider) {
    return new AppOnboardingIntentViewModel_Factory(stringResolverProvider, appOnboardingTrackerProvider);
  }

  /**
   * Builds directly from ready objects, bypassing the providers.
   */
  public static AppOnboardingIntentViewModel newInstance(StringResolver stringResolver,
      AppOnboardingTracker appOnboardingTracker) {
    return new AppOnboardingIntentViewModel(stringResolver, appOnboardingTracker);
  }
}
