/*
 * Assembles GetOrCreateCurrentQuery for Dagger from three providers: a SearchRepository, a
 * CreateNewQuery and a GetDefaultBrokerageParams. The constructor and create() only store the
 * providers, so no dependency is resolved until get() runs. get() then resolves all three and
 * forwards them to newInstance, which calls the constructor.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOrCreateCurrentQuery_Factory implements Factory<GetOrCreateCurrentQuery> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CreateNewQuery> createNewQueryProvider;

  private final Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider;

  public GetOrCreateCurrentQuery_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.createNewQueryProvider = createNewQueryProvider;
    this.getDefaultBrokerageParamsProvider = getDefaultBrokerageParamsProvider;
  }

  @Override
  public GetOrCreateCurrentQuery get() {
    // The providers are read left to right in constructor-argument order; if one throws, the later
    // ones are not asked and no query object is built.
    return newInstance(searchRepositoryProvider.get(), createNewQueryProvider.get(), getDefaultBrokerageParamsProvider.get());
  }

  public static GetOrCreateCurrentQuery_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider) {
    return new GetOrCreateCurrentQuery_Factory(searchRepositoryProvider, createNewQueryProvider, getDefaultBrokerageParamsProvider);
  }

  /**
   * The argument order here must match the GetOrCreateCurrentQuery constructor exactly, because
   * get() passes its resolved values positionally.
   */
  public static GetOrCreateCurrentQuery newInstance(SearchRepository searchRepository,
      CreateNewQuery createNewQuery, GetDefaultBrokerageParams getDefaultBrokerageParams) {
    return new GetOrCreateCurrentQuery(searchRepository, createNewQuery, getDefaultBrokerageParams);
  }
}
