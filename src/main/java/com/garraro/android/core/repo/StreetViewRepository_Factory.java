/*
 * Supplies StreetViewRepository instances that pair a StreetViewService with a CacheRepository.
 * get() resolves the service provider first and the cache provider second, then builds the
 * repository through newInstance. The factory stores only the two providers, so it keeps no
 * repository or cache between calls.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.cache.CacheRepository;
import com.garraro.android.core.net.retrofit.StreetViewService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreetViewRepository_Factory implements Factory<StreetViewRepository> {
  private final Provider<StreetViewService> streetViewServiceProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public StreetViewRepository_Factory(Provider<StreetViewService> streetViewServiceProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.streetViewServiceProvider = streetViewServiceProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public StreetViewRepository get() {
    return newInstance(streetViewServiceProvider.get(), cacheRepositoryProvider.get());
  }

  public static StreetViewRepository_Factory create(
      Provider<StreetViewService> streetViewServiceProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new StreetViewRepository_Factory(streetViewServiceProvider, cacheRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold both the service and the cache, skipping
   * provider lookup entirely.
   */
  public static StreetViewRepository newInstance(StreetViewService streetViewService,
      CacheRepository cacheRepository) {
    return new StreetViewRepository(streetViewService, cacheRepository);
  }
}
