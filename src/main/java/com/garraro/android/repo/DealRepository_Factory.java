/*
 * Creates DealRepository objects from a DealService that a provider supplies on each get().
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.DealService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealRepository_Factory implements Factory<DealRepository> {
  private final Provider<DealService> dealServiceProvider;

  public DealRepository_Factory(Provider<DealService> dealServiceProvider) {
    this.dealServiceProvider = dealServiceProvider;
  }

  @Override
  public DealRepository get() {
    // Nothing is cached, so every call yields a new repository.
    return newInstance(dealServiceProvider.get());
  }

  public static DealRepository_Factory create(Provider<DealService> dealServiceProvider) {
    return new DealRepository_Factory(dealServiceProvider);
  }

  /**
   * Allows construction from a ready DealService without a provider.
   */
  public static DealRepository newInstance(DealService dealService) {
    return new DealRepository(dealService);
  }
}
