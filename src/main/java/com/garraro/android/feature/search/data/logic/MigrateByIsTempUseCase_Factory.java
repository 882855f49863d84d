/*
 * Builds MigrateByIsTempUseCase for Dagger from two providers, a SearchRepository and a
 * SearchValueRepository. Neither is resolved until get() runs; then both are fetched and passed to
 * the constructor through newInstance.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;
import com.garraro.android.feature.search.data.repo.SearchValueRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MigrateByIsTempUseCase_Factory implements Factory<MigrateByIsTempUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SearchValueRepository> searchValueRepositoryProvider;

  public MigrateByIsTempUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchValueRepository> searchValueRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchValueRepositoryProvider = searchValueRepositoryProvider;
  }

  @Override
  public MigrateByIsTempUseCase get() {
    // SearchRepository is resolved before SearchValueRepository; a failure in the first leaves the
    // second unrequested and no use case is created.
    return newInstance(searchRepositoryProvider.get(), searchValueRepositoryProvider.get());
  }

  public static MigrateByIsTempUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchValueRepository> searchValueRepositoryProvider) {
    return new MigrateByIsTempUseCase_Factory(searchRepositoryProvider, searchValueRepositoryProvider);
  }

  /**
   * Static construction with both repositories already in hand, taken in the same order the
   * constructor expects.
   */
  public static MigrateByIsTempUseCase newInstance(SearchRepository searchRepository,
      SearchValueRepository searchValueRepository) {
    return new MigrateByIsTempUseCase(searchRepository, searchValueRepository);
  }
}
