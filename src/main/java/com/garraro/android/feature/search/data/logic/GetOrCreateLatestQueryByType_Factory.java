/*
 * Builds GetOrCreateLatestQueryByType from a search repository, a query creator and three
 * default-parameter sources, for brokerage, sold and rental searches. The constructor or create()
 * captures the providers, and they are resolved only inside get(). get() passes one value from
 * each provider to newInstance() and so to the use case constructor. Each get() produces a new use
 * case, and nothing is cached here.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrCreateLatestQueryByType_Factory implements Factory<GetOrCreateLatestQueryByType> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CreateNewQuery> createNewQueryProvider;

  private final Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider;

  private final Provider<GetDefaultSoldParams> getDefaultSoldParamsProvider;

  private final Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider;

  /**
   * Keeps all five providers rather than their values, so no dependency is built until a use case
   * is actually requested.
   */
  public GetOrCreateLatestQueryByType_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<GetDefaultSoldParams> getDefaultSoldParamsProvider,
      Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.createNewQueryProvider = createNewQueryProvider;
    this.getDefaultBrokerageParamsProvider = getDefaultBrokerageParamsProvider;
    this.getDefaultSoldParamsProvider = getDefaultSoldParamsProvider;
    this.getDefaultRentalParamsProvider = getDefaultRentalParamsProvider;
  }

  /**
   * Queries the providers in the same order as the constructor parameters. An exception from any
   * of them propagates, and the use case is not built.
   */
  @Override
  public GetOrCreateLatestQueryByType get() {
    return newInstance(searchRepositoryProvider.get(), createNewQueryProvider.get(), getDefaultBrokerageParamsProvider.get(), getDefaultSoldParamsProvider.get(), getDefaultRentalParamsProvider.get());
  }

  public static GetOrCreateLatestQueryByType_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<GetDefaultSoldParams> getDefaultSoldParamsProvider,
      Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider) {
    return new GetOrCreateLatestQueryByType_Factory(searchRepositoryProvider, createNewQueryProvider, getDefaultBrokerageParamsProvider, getDefaultSoldParamsProvider, getDefaultRentalParamsProvider);
  }

  /**
   * The three default-parameter types are distinct classes. Swapping their positions is therefore
   * caught by the compiler rather than silently mixing brokerage, sold and rental defaults.
   */
  public static GetOrCreateLatestQueryByType newInstance(SearchRepository searchRepository,
      CreateNewQuery createNewQuery,
      GetDefaultBrokerageParams getDefaultBrokerageParams,
      GetDefaultSoldParams getDefaultSoldParams,
      GetDefaultRentalParams getDefaultRentalParams) {
    return new GetOrCreateLatestQueryByType(searchRepository, createNewQuery, getDefaultBrokerageParams, getDefaultSoldParams, getDefaultRentalParams);
  }
}
