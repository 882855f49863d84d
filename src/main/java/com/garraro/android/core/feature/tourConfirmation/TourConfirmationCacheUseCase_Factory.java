/*
 * Builds TourConfirmationCacheUseCase objects for Dagger. Each get call asks the held provider for
 * a CacheRepository and passes it to newInstance, which calls the constructor, so every get
 * returns a new use case built over whatever repository the provider supplies.
 */
package com.garraro.android.core.feature.tourConfirmation;

import com.garraro.android.core.cache.CacheRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourConfirmationCacheUseCase_Factory implements Factory<TourConfirmationCacheUseCase> {
  private final Provider<CacheRepository> cacheRepositoryProvider;

  public TourConfirmationCacheUseCase_Factory(Provider<CacheRepository> cacheRepositoryProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public TourConfirmationCacheUseCase get() {
    return newInstance(cacheRepositoryProvider.get());
  }

  public static TourConfirmationCacheUseCase_Factory create(
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new TourConfirmationCacheUseCase_Factory(cacheRepositoryProvider);
  }

  public static TourConfirmationCacheUseCase newInstance(CacheRepository cacheRepository) {
    return new TourConfirmationCacheUseCase(cacheRepository);
  }
}
