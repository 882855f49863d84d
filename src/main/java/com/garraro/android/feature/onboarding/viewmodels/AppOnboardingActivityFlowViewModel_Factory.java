/*
 * Builds AppOnboardingActivityFlowViewModel from an AppOnboardingUseCase and a Bouncer. get
 * resolves both providers and hands the values to newInstance, which calls the constructor; create
 * only wraps the two providers in a new factory.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingActivityFlowViewModel_Factory implements Factory<AppOnboardingActivityFlowViewModel> {
  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public AppOnboardingActivityFlowViewModel_Factory(
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Every call builds a new view model; this class caches no instance, so any reuse is up to
   * whoever holds the factory.
   */
  @Override
  public AppOnboardingActivityFlowViewModel get() {
    return newInstance(appOnboardingUseCaseProvider.get(), bouncerProvider.get());
  }

  public static AppOnboardingActivityFlowViewModel_Factory create(
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new AppOnboardingActivityFlowViewModel_Factory(appOnboardingUseCaseProvider, bouncerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static AppOnboardingActivityFlowViewModel newInstance(
      AppOnboardingUseCase appOnboardingUseCase, Bouncer bouncer) {
    return new AppOnboardingActivityFlowViewModel(appOnboardingUseCase, bouncer);
  }
}
