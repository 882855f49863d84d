/*
 * Supplies SharedSearchUseCase instances by resolving a SharedSearchRepository from its one
 * provider on each get() call and passing it to the use case's constructor through newInstance.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.SharedSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedSearchUseCase_Factory implements Factory<SharedSearchUseCase> {
  private final Provider<SharedSearchRepository> sharedSearchRepositoryProvider;

  public SharedSearchUseCase_Factory(
      Provider<SharedSearchRepository> sharedSearchRepositoryProvider) {
    this.sharedSearchRepositoryProvider = sharedSearchRepositoryProvider;
  }

  @Override
  public SharedSearchUseCase get() {
    // The factory keeps no cached instance, so every call returns a new SharedSearchUseCase.
    // Repeated calls receive the same repository only if that binding is scoped.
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
