/*
 * Builds SetCurrentQuerySavedSearchId objects from a GetCurrentQueryUseCase and a
 * SearchRepository. Both dependencies stay behind providers until get() is called. get() fetches
 * one value from each and delegates to newInstance, which callers that already hold both objects
 * can also use directly.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetCurrentQuerySavedSearchId_Factory implements Factory<SetCurrentQuerySavedSearchId> {
  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SetCurrentQuerySavedSearchId_Factory(
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * A new SetCurrentQuerySavedSearchId is returned each time. The query use case is fetched before
   * the repository, matching the constructor's order.
   */
  @Override
  public SetCurrentQuerySavedSearchId get() {
    return newInstance(getCurrentQueryUseCaseProvider.get(), searchRepositoryProvider.get());
  }

  public static SetCurrentQuerySavedSearchId_Factory create(
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SetCurrentQuerySavedSearchId_Factory(getCurrentQueryUseCaseProvider, searchRepositoryProvider);
  }

  /**
   * This is the only place that calls the constructor, so a change to its parameters is made here
   * and in get().
   */
  public static SetCurrentQuerySavedSearchId newInstance(
      GetCurrentQueryUseCase getCurrentQueryUseCase, SearchRepository searchRepository) {
    return new SetCurrentQuerySavedSearchId(getCurrentQueryUseCase, searchRepository);
  }
}
