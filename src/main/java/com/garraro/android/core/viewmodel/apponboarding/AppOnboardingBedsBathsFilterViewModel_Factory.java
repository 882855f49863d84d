/*
 * Builds AppOnboardingBedsBathsFilterViewModel from Providers of StatsDUseCase,
 * SearchParamsUseCase and FilterValuesUseCase. The constructor and the static create() only store
 * the Providers. get(), from Dagger's Factory interface, resolves all three and passes them to
 * newInstance(), which calls the view model constructor.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.domain.search.FilterValuesUseCase;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingBedsBathsFilterViewModel_Factory implements Factory<AppOnboardingBedsBathsFilterViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<FilterValuesUseCase> filterValuesUseCaseProvider;

  public AppOnboardingBedsBathsFilterViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<FilterValuesUseCase> filterValuesUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.filterValuesUseCaseProvider = filterValuesUseCaseProvider;
  }

  @Override
  public AppOnboardingBedsBathsFilterViewModel get() {
    // Each call produces a new view model; whether the three dependencies are shared across calls
    // depends entirely on how their Providers are scoped.
    return newInstance(statsDUseCaseProvider.get(), searchParamsUseCaseProvider.get(), filterValuesUseCaseProvider.get());
  }

  public static AppOnboardingBedsBathsFilterViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<FilterValuesUseCase> filterValuesUseCaseProvider) {
    return new AppOnboardingBedsBathsFilterViewModel_Factory(statsDUseCaseProvider, searchParamsUseCaseProvider, filterValuesUseCaseProvider);
  }

  /**
   * Works with values that are already resolved, so the view model can be built without going
   * through any Provider.
   */
  public static AppOnboardingBedsBathsFilterViewModel newInstance(StatsDUseCase statsDUseCase,
      SearchParamsUseCase searchParamsUseCase, FilterValuesUseCase filterValuesUseCase) {
    return new AppOnboardingBedsBathsFilterViewModel(statsDUseCase, searchParamsUseCase, filterValuesUseCase);
  }
}
