/*
 * Builds GisAvmExecuteSearchUseCase objects for Dagger from a SearchRepository provider and a
 * MapUtility provider. The constructor only stores both providers. No dependency is resolved until
 * get() is called.
 */
package com.garraro.android.domain.search.brokerage.gisavm;

import com.garraro.android.map.MapUtility;
import com.garraro.android.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GisAvmExecuteSearchUseCase_Factory implements Factory<GisAvmExecuteSearchUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  public GisAvmExecuteSearchUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<MapUtility> mapUtilityProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.mapUtilityProvider = mapUtilityProvider;
  }

  @Override
  public GisAvmExecuteSearchUseCase get() {
    // Each call resolves the repository first, then the map utility, and constructs a new use
    // case. create and newInstance below are the static routes with and without providers.
    return newInstance(searchRepositoryProvider.get(), mapUtilityProvider.get());
  }

  public static GisAvmExecuteSearchUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MapUtility> mapUtilityProvider) {
    return new GisAvmExecuteSearchUseCase_Factory(searchRepositoryProvider, mapUtilityProvider);
  }

  public static GisAvmExecuteSearchUseCase newInstance(SearchRepository searchRepository,
      MapUtility mapUtility) {
    return new GisAvmExecuteSearchUseCase(searchRepository, mapUtility);
  }
}
