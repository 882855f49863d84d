/*
 * Builds AppOnboardingBpActivityFlowViewModel from a use-case provider and a Bouncer provider. get
 * resolves both providers on every call and passes the values to newInstance, so each call yields
 * a new view model. Code that already holds both dependencies can call newInstance directly.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingBpActivityFlowViewModel_Factory implements Factory<AppOnboardingBpActivityFlowViewModel> {
  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public AppOnboardingBpActivityFlowViewModel_Factory(
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Both providers are queried again on each call, the use case first, so nothing is cached
   * between view models.
   */
  @Override
  public AppOnboardingBpActivityFlowViewModel get() {
    return newInstance(appOnboardingUseCaseProvider.get(), bouncerProvider.get());
  }

  public static AppOnboardingBpActivityFlowViewModel_Factory create(
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new AppOnboardingBpActivityFlowViewModel_Factory(appOnboardingUseCaseProvider, bouncerProvider);
  }

  public static AppOnboardingBpActivityFlowViewModel newInstance(
      AppOnboardingUseCase appOnboardingUseCase, Bouncer bouncer) {
    return new AppOnboardingBpActivityFlowViewModel(appOnboardingUseCase, bouncer);
  }
}
