/*
 * Builds an AppOnboardingIntentViewModel for Dagger from three injected providers: StatsDUseCase,
 * StringResolver and AppOnboardingTracker. create wraps the providers in a factory, and get
 * resolves them on each call. newInstance does the actual construction, so it can also be called
 * with objects already in hand.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.core.util.StringResolver;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingIntentViewModel_Factory implements Factory<AppOnboardingIntentViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  public AppOnboardingIntentViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
  }

  @Override
  public AppOnboardingIntentViewModel get() {
    // Every call asks each provider again and returns a new view model, passing the arguments in
    // the constructor's order. Whether two view models share a dependency depends on that
    // provider's scope, not on this factory.
    return newInstance(statsDUseCaseProvider.get(), stringResolverProvider.get(), appOnboardingTrackerProvider.get());
  }

  public static AppOnboardingIntentViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider) {
    return new AppOnboardingIntentViewModel_Factory(statsDUseCaseProvider, stringResolverProvider, appOnboardingTrackerProvider);
  }

  public static AppOnboardingIntentViewModel newInstance(StatsDUseCase statsDUseCase,
      StringResolver stringResolver, AppOnboardingTracker appOnboardingTracker) {
    return new AppOnboardingIntentViewModel(statsDUseCase, stringResolver, appOnboardingTracker);
  }
}
