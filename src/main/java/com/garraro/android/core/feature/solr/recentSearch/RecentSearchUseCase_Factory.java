/*
 * Builds RecentSearchUseCase objects from four dependency providers: the search-parameters
 * repository, the search-parameters use case, a Gson instance and the recent-search DAO. get()
 * resolves each provider once per call and hands the values to newInstance, which calls the use
 * case constructor. create only wraps the providers and resolves none of them.
 */
package com.garraro.android.core.feature.solr.recentSearch;

import com.google.gson.Gson;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.repo.SearchParamsRepository;
import com.garraro.android.persistence.room.dao.RecentSearchDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchUseCase_Factory implements Factory<RecentSearchUseCase> {
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  public RecentSearchUseCase_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<RecentSearchDao> recentSearchDaoProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
  }

  /**
   * Each call builds a new RecentSearchUseCase. The providers are invoked in constructor order,
   * which must stay in step with newInstance's parameters.
   */
  @Override
  public RecentSearchUseCase get() {
    return newInstance(searchParamsRepositoryProvider.get(), searchParamsUseCaseProvider.get(), gsonProvider.get(), recentSearchDaoProvider.get());
  }

  public static RecentSearchUseCase_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<RecentSearchDao> recentSearchDaoProvider) {
    return new RecentSearchUseCase_Factory(searchParamsRepositoryProvider, searchParamsUseCaseProvider, gsonProvider, recentSearchDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies; no provider is
   * involved.
   */
  public static RecentSearchUseCase newInstance(SearchParamsRepository searchParamsRepository,
      SearchParamsUseCase searchParamsUseCase, Gson gson, RecentSearchDao recentSearchDao) {
    return new RecentSearchUseCase(searchParamsRepository, searchParamsUseCase, gson, recentSearchDao);
  }
}
