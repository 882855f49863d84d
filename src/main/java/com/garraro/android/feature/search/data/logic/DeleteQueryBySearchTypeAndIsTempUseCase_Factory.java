/*
 * Supplies DeleteQueryBySearchTypeAndIsTempUseCase instances to Dagger from one SearchRepository
 * provider; get resolves the provider and delegates to newInstance, which calls the constructor.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteQueryBySearchTypeAndIsTempUseCase_Factory implements Factory<DeleteQueryBySearchTypeAndIsTempUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Only stores the provider, and nothing is resolved here, so building the factory has no effect
   * on the repository.
   */
  public DeleteQueryBySearchTypeAndIsTempUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public DeleteQueryBySearchTypeAndIsTempUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor, returning a factory bound to the given provider.
   */
  public static DeleteQueryBySearchTypeAndIsTempUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new DeleteQueryBySearchTypeAndIsTempUseCase_Factory(searchRepositoryProvider);
  }

  public static DeleteQueryBySearchTypeAndIsTempUseCase newInstance(SearchRepository searchRepository) {
    return new DeleteQueryBySearchTypeAndIsTempUseCase(searchRepository);
  }
}
