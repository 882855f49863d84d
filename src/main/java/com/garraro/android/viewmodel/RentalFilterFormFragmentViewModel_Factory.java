/*
 * Creates RentalFilterFormFragmentViewModel for Dagger from five providers: statistics, search
 * parameter use case, search parameter factory, home search request manager and rental saved
 * search use case. The constructor only stores them; each call to get reads every provider once
 * and hands the values to newInstance in constructor order. create builds the factory from the
 * same five providers, and newInstance builds the view model directly when the caller already
 * holds the values.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.searchparams.SearchParameterFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalFilterFormFragmentViewModel_Factory implements Factory<RentalFilterFormFragmentViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<SearchParameterFactory> searchParameterFactoryProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * Keeps providers rather than values, so no dependency is resolved until get runs; a provider
   * that throws does so at view model creation.
   */
  public RentalFilterFormFragmentViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.searchParameterFactoryProvider = searchParameterFactoryProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
  }

  @Override
  public RentalFilterFormFragmentViewModel get() {
    // The order here is statistics, search params use case, parameter factory, request manager,
    // saved search use case; all five types differ, so a misordered call fails to compile.
    return newInstance(statsDUseCaseProvider.get(), searchParamsUseCaseProvider.get(), searchParameterFactoryProvider.get(), homeSearchRequestManagerProvider.get(), rentalSavedSearchUseCaseProvider.get());
  }

  public static RentalFilterFormFragmentViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    return new RentalFilterFormFragmentViewModel_Factory(statsDUseCaseProvider, searchParamsUseCaseProvider, searchParameterFactoryProvider, homeSearchRequestManagerProvider, rentalSavedSearchUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no null checks of its own.
   */
  public static RentalFilterFormFragmentViewModel newInstance(StatsDUseCase statsDUseCase,
      SearchParamsUseCase searchParamsUseCase, SearchParameterFactory searchParameterFactory,
      HomeSearchRequestManager homeSearchRequestManager,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    return new RentalFilterFormFragmentViewModel(statsDUseCase, searchParamsUseCase, searchParameterFactory, homeSearchRequestManager, rentalSavedSearchUseCase);
  }
}
