/*
 * Provides GetQueryBySearchTypeAndIsTempUseCase to Dagger by pairing it with a SearchRepository
 * resolved from the held provider. Construction is deferred: the constructor and create() only
 * keep the provider, and each get() builds a new use case.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetQueryBySearchTypeAndIsTempUseCase_Factory implements Factory<GetQueryBySearchTypeAndIsTempUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetQueryBySearchTypeAndIsTempUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetQueryBySearchTypeAndIsTempUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetQueryBySearchTypeAndIsTempUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetQueryBySearchTypeAndIsTempUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * Builds the use case directly when a SearchRepository is already at hand, bypassing the
   * provider.
   */
  public static GetQueryBySearchTypeAndIsTempUseCase newInstance(
      SearchRepository searchRepository) {
    return new GetQueryBySearchTypeAndIsTempUseCase(searchRepository);
  }
}
