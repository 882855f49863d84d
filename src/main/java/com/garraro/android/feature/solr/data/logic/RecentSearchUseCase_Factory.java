/*
 * Dagger factory that builds RecentSearchUseCase from three providers: the search-params
 * repository, Gson and the recent-search DAO. The constructor and create() only store the
 * providers and resolve none of them. Each get() resolves all three and passes them to
 * newInstance(), which calls the use case constructor in the same parameter order. Code that
 * already holds the three objects can call newInstance() directly, without any provider.
 */
package com.garraro.android.feature.solr.data.logic;

import com.google.gson.Gson;
import com.garraro.android.core.repo.SearchParamsRepository;
import com.garraro.android.persistence.room.dao.RecentSearchDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentSearchUseCase_Factory implements Factory<RecentSearchUseCase> {
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  public RecentSearchUseCase_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<RecentSearchDao> recentSearchDaoProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
  }

  @Override
  public RecentSearchUseCase get() {
    // Providers are resolved left to right on every call, so whether the repository, Gson or DAO
    // instance is shared between use cases depends on each provider's binding scope, not on this
    // factory.
    return newInstance(searchParamsRepositoryProvider.get(), gsonProvider.get(), recentSearchDaoProvider.get());
  }

  public static RecentSearchUseCase_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<RecentSearchDao> recentSearchDaoProvider) {
    return new RecentSearchUseCase_Factory(searchParamsRepositoryProvider, gsonProvider, recentSearchDaoProvider);
  }

  public static RecentSearchUseCase newInstance(SearchParamsRepository searchParamsRepository,
      Gson gson, RecentSearchDao recentSearchDao) {
    return new RecentSearchUseCase(searchParamsRepository, gson, recentSearchDao);
  }
}
