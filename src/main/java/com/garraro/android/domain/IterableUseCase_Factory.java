/*
 * Builds IterableUseCase objects for Dagger's dependency graph. The constructor keeps a provider
 * of the repository, get() asks that provider for a repository and passes it to newInstance(), and
 * each call constructs a fresh use case.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.IterableRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IterableUseCase_Factory implements Factory<IterableUseCase> {
  /**
   * Held unresolved, so the repository is fetched only when get() runs.
   */
  private final Provider<IterableRepository> iterableRepositoryProvider;

  public IterableUseCase_Factory(Provider<IterableRepository> iterableRepositoryProvider) {
    this.iterableRepositoryProvider = iterableRepositoryProvider;
  }

  @Override
  public IterableUseCase get() {
    return newInstance(iterableRepositoryProvider.get());
  }

  public static IterableUseCase_Factory create(
      Provider<IterableRepository> iterableRepositoryProvider) {
    return new IterableUseCase_Factory(iterableRepositoryProvider);
  }

  public static IterableUseCase newInstance(IterableRepository iterableRepository) {
    return new IterableUseCase(iterableRepository);
  }
}
