/*
 * Builds AppOnboardingIntentViewModel for Dagger from three providers, for a StatsDUseCase, a
 * StringResolver and an AppOnboardingTracker. The constructor or create stores them. get pulls one
 * value from each in that order and passes them to newInstance, which calls the view model
 * constructor with the same argument order.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingIntentViewModel_Factory implements Factory<AppOnboardingIntentViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  public AppOnboardingIntentViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider) {
    // Only keeps the providers; no dependency is requested until get runs.
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
  }

  @Override
  public AppOnboardingIntentViewModel get() {
    // Each get queries all three providers again and returns a new view model.
    return newInstance(statsDUseCaseProvider.get(), stringResolverProvider.get(), appOnboardingTrackerProvider.get());
  }

  public static AppOnboardingIntentViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider) {
    return new AppOnboardingIntentViewModel_Factory(statsDUseCaseProvider, stringResolverProvider, appOnboardingTrackerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three
   * dependencies.
   */
  public static AppOnboardingIntentViewModel newInstance(StatsDUseCase statsDUseCase,
      StringResolver stringResolver, AppOnboardingTracker appOnboardingTracker) {
    return new AppOnboardingIntentViewModel(statsDUseCase, stringResolver, appOnboardingTracker);
  }
}
