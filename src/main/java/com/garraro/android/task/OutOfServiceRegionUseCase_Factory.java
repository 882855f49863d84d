/*
 * Dagger Factory that makes an OutOfServiceRegionUseCase from a provided
 * OutOfServiceRegionRepository. get asks the provider for a repository on every call and passes it
 * to newInstance, so each get yields a new use case. create and newInstance are static entry
 * points for building the factory or the use case directly.
 */
package com.garraro.android.task;

import com.garraro.android.repo.OutOfServiceRegionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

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
