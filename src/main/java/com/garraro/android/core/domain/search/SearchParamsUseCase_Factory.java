/*
 * Supplies Dagger with SearchParamsUseCase objects built from four dependencies: a search
 * parameters repository, the app state, the home search use case and a search parameter factory.
 * The factory holds the providers, not their values, so each get() asks all four afresh. It then
 * passes the values through newInstance to the constructor.
 */
package com.garraro.android.core.domain.search;

import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.searchparams.SearchParameterFactory;
import com.garraro.android.core.repo.SearchParamsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchParamsUseCase_Factory implements Factory<SearchParamsUseCase> {
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<SearchParameterFactory> searchParamFactoryProvider;

  /**
   * Providers are stored as given, with no null checks.
   */
  public SearchParamsUseCase_Factory(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<AppState> appStateProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.appStateProvider = appStateProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.searchParamFactoryProvider = searchParamFactoryProvider;
  }

  @Override
  public SearchParamsUseCase get() {
    // The providers are asked left to right, in field order; an exception from one stops the rest
    // and leaves no use case built. Each call builds a new SearchParamsUseCase, whatever the
    // providers return.
    return newInstance(searchParamsRepositoryProvider.get(), appStateProvider.get(), homeSearchUseCaseProvider.get(), searchParamFactoryProvider.get());
  }

  public static SearchParamsUseCase_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<AppState> appStateProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider) {
    return new SearchParamsUseCase_Factory(searchParamsRepositoryProvider, appStateProvider, homeSearchUseCaseProvider, searchParamFactoryProvider);
  }

  /**
   * The four arguments are positional, so they must match the constructor's parameter order.
   */
  public static SearchParamsUseCase newInstance(SearchParamsRepository searchParamsRepository,
      AppState appState, HomeSearchUseCase homeSearchUseCase,
      SearchParameterFactory searchParamFactory) {
    return new SearchParamsUseCase(searchParamsRepository, appState, homeSearchUseCase, searchParamFactory);
  }
}
