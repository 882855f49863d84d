/*
 * Supplies RefreshCurrentSearch to Dagger, building each one around a SearchRefreshRepository
 * resolved from the held provider.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRefreshRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshCurrentSearch_Factory implements Factory<RefreshCurrentSearch> {
  private final Provider<SearchRefreshRepository> searchRefreshRepositoryProvider;

  public RefreshCurrentSearch_Factory(
      Provider<SearchRefreshRepository> searchRefreshRepositoryProvider) {
    this.searchRefreshRepositoryProvider = searchRefreshRepositoryProvider;
  }

  @Override
  public RefreshCurrentSearch get() {
    // The repository is requested only now, never at factory creation, and each call builds a new
    // RefreshCurrentSearch around whatever the provider returns.
    return newInstance(searchRefreshRepositoryProvider.get());
  }

  public static RefreshCurrentSearch_Factory create(
      Provider<SearchRefreshRepository> searchRefreshRepositoryProvider) {
    return new RefreshCurrentSearch_Factory(searchRefreshRepositoryProvider);
  }

  /**
   * Performs the construction that get() does, but with a repository the caller passes directly.
   */
  public static RefreshCurrentSearch newInstance(
      SearchRefreshRepository searchRefreshRepository) {
    return new RefreshCurrentSearch(searchRefreshRepository);
  }
}
