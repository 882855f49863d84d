/*
 * Produces MapTypeUseCase for Dagger from a SearchRepository provider: get() resolves the
 * repository at call time and builds a new use case through newInstance().
 */
package com.garraro.android.domain.search;

import com.garraro.android.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MapTypeUseCase_Factory implements Factory<MapTypeUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Stores the provider only, so no repository is requested while the dependency graph is being
   * assembled.
   */
  public MapTypeUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public MapTypeUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static MapTypeUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new MapTypeUseCase_Factory(searchRepositoryProvider);
  }

  public static MapTypeUseCase newInstance(SearchRepository searchRepository) {
    return new MapTypeUseCase(searchRepository);
  }
}
