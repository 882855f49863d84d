/*
 * Builds an AppOnboardingPriceFilterViewModel for Dagger from a StatsDUseCase provider and a
 * SearchParamsUseCase provider. create stores the providers, and get resolves both for every
 * request and passes them to newInstance. newInstance performs the constructor call, so it can
 * also be used with objects already in hand.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingPriceFilterViewModel_Factory implements Factory<AppOnboardingPriceFilterViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  public AppOnboardingPriceFilterViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
  }

  @Override
  public AppOnboardingPriceFilterViewModel get() {
    // Nothing is cached, so each call yields a separate view model. The use cases it receives are
    // shared only if their providers return the same object.
    return newInstance(statsDUseCaseProvider.get(), searchParamsUseCaseProvider.get());
  }

  public static AppOnboardingPriceFilterViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    return new AppOnboardingPriceFilterViewModel_Factory(statsDUseCaseProvider, searchParamsUseCaseProvider);
  }

  public static AppOnboardingPriceFilterViewModel newInstance(StatsDUseCase statsDUseCase,
      SearchParamsUseCase searchParamsUseCase) {
    return new AppOnboardingPriceFilterViewModel(statsDUseCase, searchParamsUseCase);
  }
}
