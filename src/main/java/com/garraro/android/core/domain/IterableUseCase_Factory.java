/*
 * Supplies Dagger with IterableUseCase objects from an IterableRepository provider, and defers the
 * repository lookup until get() is called.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.IterableRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IterableUseCase_Factory implements Factory<IterableUseCase> {
  private final Provider<IterableRepository> iterableRepositoryProvider;

  public IterableUseCase_Factory(Provider<IterableRepository> iterableRepositoryProvider) {
    // Only stores the provider. A null provider is not caught here and fails at the first get().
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

  /**
   * Builds directly from a repository that is already resolved, skipping the provider.
   */
  public static IterableUseCase newInstance(IterableRepository iterableRepository) {
    return new IterableUseCase(iterableRepository);
  }
}
