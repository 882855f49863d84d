/*
 * Builds GetOrCreateQueryByKey from the search repository, a query creator, the brokerage default
 * parameters and SetQueryKeyById. get() resolves the four providers and forwards them through
 * newInstance() to the constructor, producing a new use case per call. Unlike the by-type variant,
 * it takes only brokerage defaults plus a key setter, with no sold or rental defaults.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrCreateQueryByKey_Factory implements Factory<GetOrCreateQueryByKey> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CreateNewQuery> createNewQueryProvider;

  private final Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider;

  private final Provider<SetQueryKeyById> setQueryKeyByIdProvider;

  /**
   * Only stores the providers. No dependency is resolved at construction.
   */
  public GetOrCreateQueryByKey_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<SetQueryKeyById> setQueryKeyByIdProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.createNewQueryProvider = createNewQueryProvider;
    this.getDefaultBrokerageParamsProvider = getDefaultBrokerageParamsProvider;
    this.setQueryKeyByIdProvider = setQueryKeyByIdProvider;
  }

  /**
   * Queries all four providers in argument order on each call. Any provider exception surfaces
   * here, before the constructor runs.
   */
  @Override
  public GetOrCreateQueryByKey get() {
    return newInstance(searchRepositoryProvider.get(), createNewQueryProvider.get(), getDefaultBrokerageParamsProvider.get(), setQueryKeyByIdProvider.get());
  }

  public static GetOrCreateQueryByKey_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<SetQueryKeyById> setQueryKeyByIdProvider) {
    return new GetOrCreateQueryByKey_Factory(searchRepositoryProvider, createNewQueryProvider, getDefaultBrokerageParamsProvider, setQueryKeyByIdProvider);
  }

  /**
   * Direct path for callers that hold resolved dependencies. get() also ends here.
   */
  public static GetOrCreateQueryByKey newInstance(SearchRepository searchRepository,
      CreateNewQuery createNewQuery, GetDefaultBrokerageParams getDefaultBrokerageParams,
      SetQueryKeyById setQueryKeyById) {
    return new GetOrCreateQueryByKey(searchRepository, createNewQuery, getDefaultBrokerageParams, setQueryKeyById);
  }
}
