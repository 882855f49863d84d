/*
 * Builds AppOnboardingIntentBpViewModel instances for Dagger. The factory stores two providers,
 * and each get() call reads a StringResolver and an AppOnboardingBpTracker from them and hands
 * both to newInstance, which calls the view model's constructor.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.util.StringResolver;
import com.garraro.android.feature.onboarding.AppOnboardingBpTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingIntentBpViewModel_Factory implements Factory<AppOnboardingIntentBpViewModel> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<AppOnboardingBpTracker> appOnboardingTrackerProvider;

  public AppOnboardingIntentBpViewModel_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<AppOnboardingBpTracker> appOnboardingTrackerProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
  }

  @Override
  public AppOnboardingIntentBpViewModel get() {
    // Both providers are read again on every call, so whether two view models share these objects
    // depends on how the providers are scoped, not on this factory.
    return newInstance(stringResolverProvider.get(), appOnboardingTrackerProvider.get());
  }

  public static AppOnboardingIntentBpViewModel_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<AppOnboardingBpTracker> appOnboardingTrackerProvider) {
    return new AppOnboardingIntentBpViewModel_Factory(stringResolverProvider, appOnboardingTrackerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers.
   */
  public static AppOnboardingIntentBpViewModel newInstance(StringResolver stringResolver,
      AppOnboardingBpTracker appOnboardingTracker) {
    return new AppOnboardingIntentBpViewModel(stringResolver, appOnboardingTracker);
  }
}
