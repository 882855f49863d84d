/*
 * Builds SetHomeFavoriteTypeInCurrentResultsByKey objects, each given a SearchRepository. The
 * repository provider is stored by the constructor or by create() and is only read when get()
 * runs.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetHomeFavoriteTypeInCurrentResultsByKey_Factory implements Factory<SetHomeFavoriteTypeInCurrentResultsByKey> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SetHomeFavoriteTypeInCurrentResultsByKey_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Each call yields a new instance wrapping whatever SearchRepository the provider returns at
   * that moment. Whether that repository is shared across calls depends on the provider.
   */
  @Override
  public SetHomeFavoriteTypeInCurrentResultsByKey get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static SetHomeFavoriteTypeInCurrentResultsByKey_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SetHomeFavoriteTypeInCurrentResultsByKey_Factory(searchRepositoryProvider);
  }

  public static SetHomeFavoriteTypeInCurrentResultsByKey newInstance(
      SearchRepository searchRepository) {
    return new SetHomeFavoriteTypeInCurrentResultsByKey(searchRepository);
  }
}
