/*
 * Supplies GisAvmExecuteSearchUseCase by combining three providers: GisAvmRepository from this
 * package, SearchRepository and MapUtility. The providers are stored at construction and resolved
 * only inside get(), which passes the values to newInstance in the constructor's parameter order.
 */
package com.garraro.android.domain.search.gisavm;

import com.garraro.android.map.MapUtility;
import com.garraro.android.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GisAvmExecuteSearchUseCase_Factory implements Factory<GisAvmExecuteSearchUseCase> {
  private final Provider<GisAvmRepository> gisAvmRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  public GisAvmExecuteSearchUseCase_Factory(
      Provider<GisAvmRepository> gisAvmRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MapUtility> mapUtilityProvider) {
    this.gisAvmRepositoryProvider = gisAvmRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.mapUtilityProvider = mapUtilityProvider;
  }

  @Override
  public GisAvmExecuteSearchUseCase get() {
    // Arguments are evaluated left to right, so GisAvmRepository is resolved first, and a failure
    // there skips the other two lookups. Each call yields a new use case.
    return newInstance(gisAvmRepositoryProvider.get(), searchRepositoryProvider.get(), mapUtilityProvider.get());
  }

  public static GisAvmExecuteSearchUseCase_Factory create(
      Provider<GisAvmRepository> gisAvmRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MapUtility> mapUtilityProvider) {
    return new GisAvmExecuteSearchUseCase_Factory(gisAvmRepositoryProvider, searchRepositoryProvider, mapUtilityProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies; no providers
   * are involved.
   */
  public static GisAvmExecuteSearchUseCase newInstance(GisAvmRepository gisAvmRepository,
      SearchRepository searchRepository, MapUtility mapUtility) {
    return new GisAvmExecuteSearchUseCase(gisAvmRepository, searchRepository, mapUtility);
  }
}
