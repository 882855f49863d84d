/*
 * Builds AppOnboardingIntentViewModel for Dagger from two providers, a string resolver and an
 * onboarding tracker. The constructor only stores the providers. Each get() then pulls one value
 * from each provider and hands both to newInstance, which calls the view model constructor.
 * create() wraps the given providers in a new factory.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.core.util.StringResolver;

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
    // Both providers are queried on every call and nothing is cached, so each call yields a new
    // view model.
    return newInstance(stringResolverProvider.get(), appOnboardingTrackerProvider.get());
  }

  public static AppOnboardingIntentViewModel_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider) {
    return new AppOnboardingIntentViewModel_Factory(stringResolverProvider, appOnboardingTrackerProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already resolved.
   */
  public static AppOnboardingIntentViewModel newInstance(StringResolver stringResolver,
      AppOnboardingTracker appOnboardingTracker) {
    return new AppOnboardingIntentViewModel(stringResolver, appOnboardingTracker);
  }
}
