/*
 * Builds AppOnboardingLocationListViewModel for Dagger from a single StatsDUseCase provider. The
 * constructor or create stores the provider, and each get takes one StatsDUseCase from it and
 * passes it to newInstance, which calls the view model constructor.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingLocationListViewModel_Factory implements Factory<AppOnboardingLocationListViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public AppOnboardingLocationListViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  @Override
  public AppOnboardingLocationListViewModel get() {
    return newInstance(statsDUseCaseProvider.get());
  }

  public static AppOnboardingLocationListViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new AppOnboardingLocationListViewModel_Factory(statsDUseCaseProvider);
  }

  /**
   * Lets callers that already have a StatsDUseCase build the view model without a provider.
   */
  public static AppOnboardingLocationListViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new AppOnboardingLocationListViewModel(statsDUseCase);
  }
}
