/*
 * Supplies DeleteQueryByIsTempUseCase instances to Dagger, taking its SearchRepository from a
 * stored provider at the moment get runs rather than when the factory is built.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteQueryByIsTempUseCase_Factory implements Factory<DeleteQueryByIsTempUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public DeleteQueryByIsTempUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public DeleteQueryByIsTempUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static DeleteQueryByIsTempUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new DeleteQueryByIsTempUseCase_Factory(searchRepositoryProvider);
  }

  /**
   * Static path that skips providers, for when a SearchRepository is already at hand; get also
   * goes through it, so construction lives in one place.
   */
  public static DeleteQueryByIsTempUseCase newInstance(SearchRepository searchRepository) {
    return new DeleteQueryByIsTempUseCase(searchRepository);
  }
}
