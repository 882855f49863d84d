/*
 * Creates RecentSearchLegacyUseCase instances from four providers: a search params repository, a
 * search params use case, a Gson instance and a recent search DAO. The constructor and create only
 * store the providers. Each get call resolves all four, in constructor-argument order, and hands
 * them to newInstance, which calls the use case constructor. Callers that already hold the four
 * dependencies can also use newInstance directly.
 */
package com.garraro.android.feature.solr.recentSearch;

import com.google.gson.Gson;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.repo.SearchParamsRepository;
import com.garraro.android.persistence.room.dao.RecentSearchDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentSearchLegacyUseCase_Factory implements Factory<RecentSearchLegacyUseCase> {
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  /**
   * Keeps the providers unresolved, so no dependency is built until get is called.
   */
  public RecentSearchLegacyUseCase_Factory(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<RecentSearchDao> recentSearchDaoProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
  }

  /**
   * Produces a new use case on each call. The Gson and DAO it receives are whatever their
   * providers return for that call.
   */
  @Override
  public RecentSearchLegacyUseCase get() {
    return newInstance(searchParamsRepositoryProvider.get(), searchParamsUseCaseProvider.get(), gsonProvider.get(), recentSearchDaoProvider.get());
  }

  public static RecentSearchLegacyUseCase_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<RecentSearchDao> recentSearchDaoProvider) {
    return new RecentSearchLegacyUseCase_Factory(searchParamsRepositoryProvider, searchParamsUseCaseProvider, gsonProvider, recentSearchDaoProvider);
  }

  /**
   * Passes the four arguments straight to the use case constructor in the same order.
   */
  public static RecentSearchLegacyUseCase newInstance(
      SearchParamsRepository searchParamsRepository, SearchParamsUseCase searchParamsUseCase,
      Gson gson, RecentSearchDao recentSearchDao) {
    return new RecentSearchLegacyUseCase(searchParamsRepository, searchParamsUseCase, gson, recentSearchDao);
  }
}
