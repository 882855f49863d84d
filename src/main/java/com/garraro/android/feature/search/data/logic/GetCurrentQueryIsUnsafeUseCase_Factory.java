/*
 * Supplies GetCurrentQueryIsUnsafeUseCase instances to Dagger from a single SearchRepository
 * provider, which get resolves before handing the repository to newInstance.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentQueryIsUnsafeUseCase_Factory implements Factory<GetCurrentQueryIsUnsafeUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetCurrentQueryIsUnsafeUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetCurrentQueryIsUnsafeUseCase get() {
    // Each call builds a new use case, and whether the repository is shared across them is up to
    // its provider.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetCurrentQueryIsUnsafeUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetCurrentQueryIsUnsafeUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static GetCurrentQueryIsUnsafeUseCase newInstance(SearchRepository searchRepository) {
    return new GetCurrentQueryIsUnsafeUseCase(searchRepository);
  }
}
