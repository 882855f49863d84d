/*
 * Produces OutOfAreaUseCase objects for Dagger from two repositories. The constructor stores their
 * providers, get() resolves the search repository and then the out-of-area repository, and
 * newInstance() constructs the use case with them in that order.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.OutOfAreaRepository;
import com.garraro.android.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOfAreaUseCase_Factory implements Factory<OutOfAreaUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<OutOfAreaRepository> outOfAreaRepositoryProvider;

  public OutOfAreaUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<OutOfAreaRepository> outOfAreaRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.outOfAreaRepositoryProvider = outOfAreaRepositoryProvider;
  }

  @Override
  public OutOfAreaUseCase get() {
    // Both repositories are fetched at call time. Each get() returns a new use case built from
    // whatever the providers return at that moment.
    return newInstance(searchRepositoryProvider.get(), outOfAreaRepositoryProvider.get());
  }

  public static OutOfAreaUseCase_Factory create(Provider<SearchRepository> searchRepositoryProvider,
      Provider<OutOfAreaRepository> outOfAreaRepositoryProvider) {
    return new OutOfAreaUseCase_Factory(searchRepositoryProvider, outOfAreaRepositoryProvider);
  }

  public static OutOfAreaUseCase newInstance(SearchRepository searchRepository,
      OutOfAreaRepository outOfAreaRepository) {
    return new OutOfAreaUseCase(searchRepository, outOfAreaRepository);
  }
}
