/*
 * Builds AppOnboardingActivityProgressViewModel objects for Dagger from three providers: stats use
 * case, onboarding use case and bouncer. get() draws a value from each provider and passes them to
 * newInstance, which calls the constructor. create offers a static way to build the factory
 * itself.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingActivityProgressViewModel_Factory implements Factory<AppOnboardingActivityProgressViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public AppOnboardingActivityProgressViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public AppOnboardingActivityProgressViewModel get() {
    // Each call builds a new view model and queries the providers again, so any sharing of
    // dependencies comes from the providers, not from this factory.
    return newInstance(statsDUseCaseProvider.get(), appOnboardingUseCaseProvider.get(), bouncerProvider.get());
  }

  public static AppOnboardingActivityProgressViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    // Same as the public constructor. No argument is checked, so a null provider only fails inside
    // get().
    return new AppOnboardingActivityProgressViewModel_Factory(statsDUseCaseProvider, appOnboardingUseCaseProvider, bouncerProvider);
  }

  public static AppOnboardingActivityProgressViewModel newInstance(StatsDUseCase statsDUseCase,
      AppOnboardingUseCase appOnboardingUseCase, Bouncer bouncer) {
    // Parameter order follows the view model constructor: stats use case, onboarding use case,
    // bouncer.
    return new AppOnboardingActivityProgressViewModel(statsDUseCase, appOnboardingUseCase, bouncer);
  }
}
