/*
 * Builds GetQueryByKey around the search repository. The repository provider is resolved only when
 * get() runs, giving a new GetQueryByKey per call. newInstance() offers the same construction for
 * a repository already in hand. GetCurrentSearchQueryUseCase_Factory consumes the type this
 * factory builds.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQueryByKey_Factory implements Factory<GetQueryByKey> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetQueryByKey_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetQueryByKey get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetQueryByKey_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetQueryByKey_Factory(searchRepositoryProvider);
  }

  public static GetQueryByKey newInstance(SearchRepository searchRepository) {
    return new GetQueryByKey(searchRepository);
  }
}
