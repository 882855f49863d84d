/*
 * Creates DealUseCase for Dagger from one DealRepository provider, which get() queries on every
 * call before passing the repository to newInstance().
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.DealRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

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

  /**
   * Builds the use case directly when the repository is already available, bypassing providers.
   */
  public static DealUseCase newInstance(DealRepository dealRepository) {
    return new DealUseCase(dealRepository);
  }
}
