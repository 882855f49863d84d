/*
 * Creates SharedSearchUseCase instances for Dagger. A Provider of SharedSearchRepository is stored
 * by the constructor or create, resolved inside get(), and the repository is handed to
 * newInstance, which invokes the use case constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.SharedSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedSearchUseCase_Factory implements Factory<SharedSearchUseCase> {
  private final Provider<SharedSearchRepository> sharedSearchRepositoryProvider;

  public SharedSearchUseCase_Factory(
      Provider<SharedSearchRepository> sharedSearchRepositoryProvider) {
    this.sharedSearchRepositoryProvider = sharedSearchRepositoryProvider;
  }

  @Override
  public SharedSearchUseCase get() {
    // Lookup is deferred to this point, so the factory can be built before the repository is
    // available.
    return newInstance(sharedSearchRepositoryProvider.get());
  }

  public static SharedSearchUseCase_Factory create(
      Provider<SharedSearchRepository> sharedSearchRepositoryProvider) {
    return new SharedSearchUseCase_Factory(sharedSearchRepositoryProvider);
  }

  public static SharedSearchUseCase newInstance(SharedSearchRepository sharedSearchRepository) {
    return new SharedSearchUseCase(sharedSearchRepository);
  }
}
