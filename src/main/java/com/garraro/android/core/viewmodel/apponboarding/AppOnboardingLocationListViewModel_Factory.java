/*
 * Builds an AppOnboardingLocationListViewModel for Dagger from a single StatsDUseCase provider.
 * create stores the provider, and get resolves it afresh for each view model. newInstance performs
 * the constructor call, so callers that already hold a StatsDUseCase can skip the provider.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingLocationListViewModel_Factory implements Factory<AppOnboardingLocationListViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public AppOnboardingLocationListViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  @Override
  public AppOnboardingLocationListViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(statsDUseCaseProvider.get());
  }

  public static AppOnboardingLocationListViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new AppOnboardingLocationListViewModel_Factory(statsDUseCaseProvider);
  }

  public static AppOnboardingLocationListViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new AppOnboardingLocationListViewModel(statsDUseCase);
  }
}
