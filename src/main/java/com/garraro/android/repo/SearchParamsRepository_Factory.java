/*
 * Builds SearchParamsRepository instances for Dagger from four providers: the DAO, Gson, the
 * search-filter SPAO and AppState. The constructor and create only store the providers. get then
 * takes one value from each provider and passes them to newInstance, which calls the repository
 * constructor. Callers that already hold the four objects can call newInstance directly and skip
 * the providers.
 */
package com.garraro.android.repo;

import com.google.gson.Gson;
import com.garraro.android.model.AppState;
import com.garraro.android.persistence.room.dao.SearchParamDao;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchParamsRepository_Factory implements Factory<SearchParamsRepository> {
  /**
   * The dependencies are held as providers rather than as resolved values, so nothing is looked up
   * until get runs.
   */
  private final Provider<SearchParamDao> searchParamDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  private final Provider<AppState> appStateProvider;

  public SearchParamsRepository_Factory(Provider<SearchParamDao> searchParamDaoProvider,
      Provider<Gson> gsonProvider, Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<AppState> appStateProvider) {
    this.searchParamDaoProvider = searchParamDaoProvider;
    this.gsonProvider = gsonProvider;
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public SearchParamsRepository get() {
    // Each call asks every provider again, left to right in constructor order, and builds a new
    // repository; the factory keeps no cached instance.
    return newInstance(searchParamDaoProvider.get(), gsonProvider.get(), searchFilterSPAOProvider.get(), appStateProvider.get());
  }

  public static SearchParamsRepository_Factory create(
      Provider<SearchParamDao> searchParamDaoProvider, Provider<Gson> gsonProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider, Provider<AppState> appStateProvider) {
    return new SearchParamsRepository_Factory(searchParamDaoProvider, gsonProvider, searchFilterSPAOProvider, appStateProvider);
  }

  public static SearchParamsRepository newInstance(SearchParamDao searchParamDao, Gson gson,
      SearchFilterSPAO searchFilterSPAO, AppState appState) {
    return new SearchParamsRepository(searchParamDao, gson, searchFilterSPAO, appState);
  }
}
