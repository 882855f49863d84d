/*
 * Builds AppOnboardingActivityProgressViewModel from two providers. create or the constructor
 * stores the providers. Each get call then fetches an AppOnboardingUseCase and a Bouncer from them
 * and passes both to newInstance, which calls the view model constructor directly.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingActivityProgressViewModel_Factory implements Factory<AppOnboardingActivityProgressViewModel> {
  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public AppOnboardingActivityProgressViewModel_Factory(
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public AppOnboardingActivityProgressViewModel get() {
    // Nothing is cached, so every call yields a new view model. The providers are queried left to
    // right, and if either one throws, no view model is built.
    return newInstance(appOnboardingUseCaseProvider.get(), bouncerProvider.get());
  }

  public static AppOnboardingActivityProgressViewModel_Factory create(
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new AppOnboardingActivityProgressViewModel_Factory(appOnboardingUseCaseProvider, bouncerProvider);
  }

  public static AppOnboardingActivityProgressViewModel newInstance(
      AppOnboardingUseCase appOnboardingUseCase, Bouncer bouncer) {
    return new AppOnboardingActivityProgressViewModel(appOnboardingUseCase, bouncer);
  }
}
