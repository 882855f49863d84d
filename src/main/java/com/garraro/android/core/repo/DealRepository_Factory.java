/*
 * Builds DealRepository instances from a DealService and a CacheRepository. Both providers are
 * stored, and each time get runs they are resolved in that order before the constructor is called
 * through newInstance.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.cache.CacheRepository;
import com.garraro.android.core.net.retrofit.DealService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DealRepository_Factory implements Factory<DealRepository> {
  private final Provider<DealService> dealServiceProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public DealRepository_Factory(Provider<DealService> dealServiceProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.dealServiceProvider = dealServiceProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public DealRepository get() {
    // Every call produces a new DealRepository; whether the service and cache are shared between
    // those repositories depends only on what the providers return.
    return newInstance(dealServiceProvider.get(), cacheRepositoryProvider.get());
  }

  public static DealRepository_Factory create(Provider<DealService> dealServiceProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new DealRepository_Factory(dealServiceProvider, cacheRepositoryProvider);
  }

  public static DealRepository newInstance(DealService dealService,
      CacheRepository cacheRepository) {
    return new DealRepository(dealService, cacheRepository);
  }
}
