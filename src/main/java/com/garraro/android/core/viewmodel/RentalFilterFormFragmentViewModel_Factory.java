/*
 * Builds RentalFilterFormFragmentViewModel instances for Dagger from four dependency providers.
 * The constructor and create only store the providers. Each get() call resolves all four at that
 * moment and passes the results, in constructor order, to newInstance, which calls the view model
 * constructor directly. The only state is the four final provider references, so one factory can
 * serve any number of get() calls.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.model.searchparams.SearchParameterFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalFilterFormFragmentViewModel_Factory implements Factory<RentalFilterFormFragmentViewModel> {
  // Not resolved until get() runs, so the use case is looked up only when a view model is actually
  // built.
  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<SearchParameterFactory> searchParameterFactoryProvider;

  private final Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  public RentalFilterFormFragmentViewModel_Factory(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.searchParameterFactoryProvider = searchParameterFactoryProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
  }

  // Providers are asked in argument order. If one throws, the later ones are never asked, no view
  // model exists and the exception reaches the caller.
  @Override
  public RentalFilterFormFragmentViewModel get() {
    return newInstance(searchParamsUseCaseProvider.get(), searchParameterFactoryProvider.get(), homeSearchRequestManagerProvider.get(), rentalSavedSearchUseCaseProvider.get());
  }

  // Static counterpart of the constructor; each call returns a new factory, so two calls with the
  // same providers give two distinct but equivalent factories.
  public static RentalFilterFormFragmentViewModel_Factory create(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    return new RentalFilterFormFragmentViewModel_Factory(searchParamsUseCaseProvider, searchParameterFactoryProvider, homeSearchRequestManagerProvider, rentalSavedSearchUseCaseProvider);
  }

  // Takes already-resolved values and bypasses the providers. Its parameter order must match the
  // RentalFilterFormFragmentViewModel constructor, and get() relies on passing values in that same
  // order.
  public static RentalFilterFormFragmentViewModel newInstance(
      SearchParamsUseCase searchParamsUseCase, SearchParameterFactory searchParameterFactory,
      HomeSearchLegacyRequestManager homeSearchRequestManager,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    return new RentalFilterFormFragmentViewModel(searchParamsUseCase, searchParameterFactory, homeSearchRequestManager, rentalSavedSearchUseCase);
  }
}
