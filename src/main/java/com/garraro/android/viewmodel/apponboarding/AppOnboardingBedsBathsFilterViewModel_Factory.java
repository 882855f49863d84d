/*
 * Builds AppOnboardingBedsBathsFilterViewModel objects for Dagger from three providers: stats use
 * case, search params use case and filter values use case. get() reads each provider and passes
 * the results to newInstance, which calls the constructor. create and newInstance let callers
 * build the factory or the view model without going through the instance methods.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.domain.search.FilterValuesUseCase;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingBedsBathsFilterViewModel_Factory implements Factory<AppOnboardingBedsBathsFilterViewModel> {
  /**
   * The three provider fields are final, set only by the constructor and read only in get().
   */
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
    // Providers are queried on each call, so every view model gets whatever instances the
    // providers return then. Argument order must match newInstance: stats, search params, filter
    // values.
    return newInstance(statsDUseCaseProvider.get(), searchParamsUseCaseProvider.get(), filterValuesUseCaseProvider.get());
  }

  public static AppOnboardingBedsBathsFilterViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<FilterValuesUseCase> filterValuesUseCaseProvider) {
    // Same as the public constructor, with no validation of the providers.
    return new AppOnboardingBedsBathsFilterViewModel_Factory(statsDUseCaseProvider, searchParamsUseCaseProvider, filterValuesUseCaseProvider);
  }

  public static AppOnboardingBedsBathsFilterViewModel newInstance(StatsDUseCase statsDUseCase,
      SearchParamsUseCase searchParamsUseCase, FilterValuesUseCase filterValuesUseCase) {
    // Forwards its three arguments to the view model constructor in the same order.
    return new AppOnboardingBedsBathsFilterViewModel(statsDUseCase, searchParamsUseCase, filterValuesUseCase);
  }
}
