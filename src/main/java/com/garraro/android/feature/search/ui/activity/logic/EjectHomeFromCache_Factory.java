/*
 * Builds EjectHomeFromCache objects for Dagger around a single CacheRepository provider. Each
 * get() resolves the repository and constructs a new EjectHomeFromCache through newInstance.
 */
package com.garraro.android.feature.search.ui.activity.logic;

import com.garraro.android.core.cache.CacheRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EjectHomeFromCache_Factory implements Factory<EjectHomeFromCache> {
  private final Provider<CacheRepository> cacheRepositoryProvider;

  public EjectHomeFromCache_Factory(Provider<CacheRepository> cacheRepositoryProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public EjectHomeFromCache get() {
    // The repository is fetched on every call, so any sharing of cache state comes from how the
    // CacheRepository provider is bound.
    return newInstance(cacheRepositoryProvider.get());
  }

  public static EjectHomeFromCache_Factory create(
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new EjectHomeFromCache_Factory(cacheRepositoryProvider);
  }

  public static EjectHomeFromCache newInstance(CacheRepository cacheRepository) {
    return new EjectHomeFromCache(cacheRepository);
  }
}
