/*
 * Builds DealUseCase objects around one DealRepository. get() resolves the stored provider on each
 * call and passes the result to newInstance. create() wraps a provider, and newInstance constructs
 * the use case from a repository already obtained.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.DealRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealUseCase_Factory implements Factory<DealUseCase> {
  private final Provider<DealRepository> dealRepositoryProvider;

  public DealUseCase_Factory(Provider<DealRepository> dealRepositoryProvider) {
    this.dealRepositoryProvider = dealRepositoryProvider;
  }

  @Override
  public DealUseCase get() {
    return newInstance(dealRepositoryProvider.get());
  }

  public static DealUseCase_Factory create(Provider<DealRepository> dealRepositoryProvider) {
    return new DealUseCase_Factory(dealRepositoryProvider);
  }

  public static DealUseCase newInstance(DealRepository dealRepository) {
    return new DealUseCase(dealRepository);
  }
}
