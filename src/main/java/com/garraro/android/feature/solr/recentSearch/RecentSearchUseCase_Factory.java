/*
 * Builds RecentSearchUseCase objects for Dagger. Four providers are held from construction, and
 * each get() call pulls one value from every provider and passes them to the use case constructor
 * through newInstance. The static create method wraps providers into a reusable factory, while
 * newInstance builds a use case straight from values the caller already holds.
 */
package com.garraro.android.feature.solr.recentSearch;

import com.google.gson.Gson;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.persistence.room.dao.RecentSearchDao;
import com.garraro.android.repo.SearchParamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchUseCase_Factory implements Factory<RecentSearchUseCase> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get() runs.
   */
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  public RecentSearchUseCase_Factory(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<RecentSearchDao> recentSearchDaoProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
  }

  @Override
  public RecentSearchUseCase get() {
    // Each call asks all four providers again. Whether the arguments are shared or new on every
    // call therefore depends on how those providers are scoped.
    return newInstance(searchParamsRepositoryProvider.get(), searchParamsUseCaseProvider.get(), gsonProvider.get(), recentSearchDaoProvider.get());
  }

  public static RecentSearchUseCase_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<RecentSearchDao> recentSearchDaoProvider) {
    return new RecentSearchUseCase_Factory(searchParamsRepositoryProvider, searchParamsUseCaseProvider, gsonProvider, recentSearchDaoProvider);
  }

  /**
   * Builds the use case without touching any provider, for callers that already have the four
   * values in hand.
   */
  public static RecentSearchUseCase newInstance(SearchParamsRepository searchParamsRepository,
      SearchParamsUseCase searchParamsUseCase, Gson gson, RecentSearchDao recentSearchDao) {
    return new RecentSearchUseCase(searchParamsRepository, searchParamsUseCase, gson, recentSearchDao);
  }
}
