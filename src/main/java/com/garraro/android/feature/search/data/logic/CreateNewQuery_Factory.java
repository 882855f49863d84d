/*
 * Supplies CreateNewQuery instances to Dagger, wiring in a SearchRepository and a
 * SearchValueRepository. Construction only stores the two providers, and get resolves both and
 * hands them to newInstance, which calls the CreateNewQuery constructor directly.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;
import com.garraro.android.feature.search.data.repo.SearchValueRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateNewQuery_Factory implements Factory<CreateNewQuery> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SearchValueRepository> searchValueRepositoryProvider;

  public CreateNewQuery_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchValueRepository> searchValueRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchValueRepositoryProvider = searchValueRepositoryProvider;
  }

  @Override
  public CreateNewQuery get() {
    // Each call resolves both providers again and builds a new CreateNewQuery, so whether
    // repositories are shared depends on how those providers are bound.
    return newInstance(searchRepositoryProvider.get(), searchValueRepositoryProvider.get());
  }

  public static CreateNewQuery_Factory create(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchValueRepository> searchValueRepositoryProvider) {
    return new CreateNewQuery_Factory(searchRepositoryProvider, searchValueRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build a CreateNewQuery without providers.
   */
  public static CreateNewQuery newInstance(SearchRepository searchRepository,
      SearchValueRepository searchValueRepository) {
    return new CreateNewQuery(searchRepository, searchValueRepository);
  }
}
