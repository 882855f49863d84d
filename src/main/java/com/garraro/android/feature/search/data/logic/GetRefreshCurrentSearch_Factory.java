/*
 * Builds GetRefreshCurrentSearch instances for Dagger around a SearchRefreshRepository taken from
 * the stored provider.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRefreshRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRefreshCurrentSearch_Factory implements Factory<GetRefreshCurrentSearch> {
  private final Provider<SearchRefreshRepository> searchRefreshRepositoryProvider;

  public GetRefreshCurrentSearch_Factory(
      Provider<SearchRefreshRepository> searchRefreshRepositoryProvider) {
    this.searchRefreshRepositoryProvider = searchRefreshRepositoryProvider;
  }

  @Override
  public GetRefreshCurrentSearch get() {
    // The repository is looked up here rather than in the constructor, so creating the factory
    // never resolves it; only get() does, and it does so once per returned object.
    return newInstance(searchRefreshRepositoryProvider.get());
  }

  public static GetRefreshCurrentSearch_Factory create(
      Provider<SearchRefreshRepository> searchRefreshRepositoryProvider) {
    return new GetRefreshCurrentSearch_Factory(searchRefreshRepositoryProvider);
  }

  /**
   * Performs the same construction as get(), but with a repository the caller supplies.
   */
  public static GetRefreshCurrentSearch newInstance(
      SearchRefreshRepository searchRefreshRepository) {
    return new GetRefreshCurrentSearch(searchRefreshRepository);
  }
}
