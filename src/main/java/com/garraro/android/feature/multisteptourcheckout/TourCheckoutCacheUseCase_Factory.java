/*
 * Builds TourCheckoutCacheUseCase instances from a cache repository and a tour use case, each
 * taken from its provider. The static create wraps the providers in a factory, and newInstance
 * builds directly from values already resolved.
 */
package com.garraro.android.feature.multisteptourcheckout;

import com.garraro.android.cache.CacheRepository;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourCheckoutCacheUseCase_Factory implements Factory<TourCheckoutCacheUseCase> {
  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public TourCheckoutCacheUseCase_Factory(Provider<CacheRepository> cacheRepositoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public TourCheckoutCacheUseCase get() {
    // Both providers are asked again on each call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(cacheRepositoryProvider.get(), tourUseCaseProvider.get());
  }

  public static TourCheckoutCacheUseCase_Factory create(
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new TourCheckoutCacheUseCase_Factory(cacheRepositoryProvider, tourUseCaseProvider);
  }

  public static TourCheckoutCacheUseCase newInstance(CacheRepository cacheRepository,
      TourUseCase tourUseCase) {
    return new TourCheckoutCacheUseCase(cacheRepository, tourUseCase);
  }
}
