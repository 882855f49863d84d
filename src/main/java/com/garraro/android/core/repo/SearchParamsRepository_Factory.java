/*
 * Builds SearchParamsRepository objects from four providers: get() asks each provider in turn, in
 * the order the constructor takes them (DAO, Gson, filter SPAO, app state), and passes the results
 * to newInstance. The factory holds only providers, so how often each dependency is recreated
 * depends on those providers, not on this class.
 */
package com.garraro.android.core.repo;

import com.google.gson.Gson;
import com.garraro.android.core.model.AppState;
import com.garraro.android.persistence.room.dao.SearchParamDao;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchParamsRepository_Factory implements Factory<SearchParamsRepository> {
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
    // Java evaluates arguments left to right, so the providers are queried in this order on every
    // call, and each call yields a new repository.
    return newInstance(searchParamDaoProvider.get(), gsonProvider.get(), searchFilterSPAOProvider.get(), appStateProvider.get());
  }

  public static SearchParamsRepository_Factory create(
      Provider<SearchParamDao> searchParamDaoProvider, Provider<Gson> gsonProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<AppState> appStateProvider) {
    return new SearchParamsRepository_Factory(searchParamDaoProvider, gsonProvider, searchFilterSPAOProvider, appStateProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies construct the repository directly,
   * bypassing the providers.
   */
  public static SearchParamsRepository newInstance(SearchParamDao searchParamDao, Gson gson,
      SearchFilterSPAO searchFilterSPAO, AppState appState) {
    return new SearchParamsRepository(searchParamDao, gson, searchFilterSPAO, appState);
  }
}
