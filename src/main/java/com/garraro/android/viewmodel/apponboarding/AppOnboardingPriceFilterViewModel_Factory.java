/*
 * Supplies AppOnboardingPriceFilterViewModel through Dagger's Factory interface. The constructor
 * keeps Providers for a StatsDUseCase and a SearchParamsUseCase. Each get resolves both and hands
 * them to newInstance, which calls the view model constructor. create is a static alias for the
 * constructor.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingPriceFilterViewModel_Factory implements Factory<AppOnboardingPriceFilterViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  public AppOnboardingPriceFilterViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
  }

  /**
   * Nothing is cached, so each call returns a distinct view model and asks both Providers again.
   */
  @Override
  public AppOnboardingPriceFilterViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), searchParamsUseCaseProvider.get());
  }

  public static AppOnboardingPriceFilterViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    return new AppOnboardingPriceFilterViewModel_Factory(statsDUseCaseProvider, searchParamsUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved services, without going through the Providers.
   */
  public static AppOnboardingPriceFilterViewModel newInstance(StatsDUseCase statsDUseCase,
      SearchParamsUseCase searchParamsUseCase) {
    return new AppOnboardingPriceFilterViewModel(statsDUseCase, searchParamsUseCase);
  }
}
