/*
 * Dagger factory that builds an OutOfServiceRegionUseCase from an OutOfServiceRegionRepository.
 * get asks the provider for a repository on every call and wraps it in a new use case. The static
 * create and newInstance build the factory or the use case directly, without going through get.
 */
package com.garraro.android.core.task;

import com.garraro.android.core.repo.OutOfServiceRegionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OutOfServiceRegionUseCase_Factory implements Factory<OutOfServiceRegionUseCase> {
  private final Provider<OutOfServiceRegionRepository> outOfServiceRegionRepositoryProvider;

  public OutOfServiceRegionUseCase_Factory(
      Provider<OutOfServiceRegionRepository> outOfServiceRegionRepositoryProvider) {
    this.outOfServiceRegionRepositoryProvider = outOfServiceRegionRepositoryProvider;
  }

  @Override
  public OutOfServiceRegionUseCase get() {
    return newInstance(outOfServiceRegionRepositoryProvider.get());
  }

  public static OutOfServiceRegionUseCase_Factory create(
      Provider<OutOfServiceRegionRepository> outOfServiceRegionRepositoryProvider) {
    return new OutOfServiceRegionUseCase_Factory(outOfServiceRegionRepositoryProvider);
  }

  public static OutOfServiceRegionUseCase newInstance(
      OutOfServiceRegionRepository outOfServiceRegionRepository) {
    return new OutOfServiceRegionUseCase(outOfServiceRegionRepository);
  }
}
