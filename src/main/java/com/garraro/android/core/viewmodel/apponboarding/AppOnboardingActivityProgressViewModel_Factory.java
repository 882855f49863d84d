/*
 * Creates AppOnboardingActivityProgressViewModel from three Providers: one for StatsDUseCase, one
 * for AppOnboardingUseCase and one for Bouncer. The constructor and the static create() only store
 * the Providers. get(), required by Dagger's Factory, resolves all three and hands them to
 * newInstance(), which calls the view model constructor.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingActivityProgressViewModel_Factory implements Factory<AppOnboardingActivityProgressViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public AppOnboardingActivityProgressViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public AppOnboardingActivityProgressViewModel get() {
    // A new view model is built on every call; the Providers decide whether the three dependencies
    // are shared between instances.
    return newInstance(statsDUseCaseProvider.get(), appOnboardingUseCaseProvider.get(), bouncerProvider.get());
  }

  public static AppOnboardingActivityProgressViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new AppOnboardingActivityProgressViewModel_Factory(statsDUseCaseProvider, appOnboardingUseCaseProvider, bouncerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through any Provider.
   */
  public static AppOnboardingActivityProgressViewModel newInstance(StatsDUseCase statsDUseCase,
      AppOnboardingUseCase appOnboardingUseCase, Bouncer bouncer) {
    return new AppOnboardingActivityProgressViewModel(statsDUseCase, appOnboardingUseCase, bouncer);
  }
}
