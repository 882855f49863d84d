/*
 * Supplies DeleteCurrentQueryUseCase instances to Dagger from a single SearchRepository provider,
 * which is read only when get is called and then passed through newInstance to the constructor.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.feature.search.data.repo.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteCurrentQueryUseCase_Factory implements Factory<DeleteCurrentQueryUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public DeleteCurrentQueryUseCase_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public DeleteCurrentQueryUseCase get() {
    // A new use case is built on every call, and the repository's lifetime is decided by its
    // provider, not here.
    return newInstance(searchRepositoryProvider.get());
  }

  public static DeleteCurrentQueryUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new DeleteCurrentQueryUseCase_Factory(searchRepositoryProvider);
  }

  public static DeleteCurrentQueryUseCase newInstance(SearchRepository searchRepository) {
    return new DeleteCurrentQueryUseCase(searchRepository);
  }
}
