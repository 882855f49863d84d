/*
 * Builds TourCheckoutCacheUseCase objects for Dagger by taking a cache repository and a tour use
 * case from the two held providers and passing them to the constructor. get asks both providers
 * again on every call, so whether instances are shared depends on how those providers are scoped.
 * newInstance serves callers that already hold both dependencies.
 */
package com.garraro.android.core.feature.multisteptourcheckout;

import com.garraro.android.core.cache.CacheRepository;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
