/*
 * Builds GetUpdatedSelectedTimeForCurrentUserUseCase objects for Dagger from two held providers,
 * one yielding a TourRepository and one a TourCheckoutCacheUseCase. The providers are stored once
 * at construction and asked for values on every get call, so each call makes a new use case.
 * Whether the dependencies inside are shared depends on how those providers are scoped.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment.useCase;

import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.repo.TourRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdatedSelectedTimeForCurrentUserUseCase_Factory implements Factory<GetUpdatedSelectedTimeForCurrentUserUseCase> {
  private final Provider<TourRepository> repositoryProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  public GetUpdatedSelectedTimeForCurrentUserUseCase_Factory(
      Provider<TourRepository> repositoryProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
  }

  @Override
  public GetUpdatedSelectedTimeForCurrentUserUseCase get() {
    // Pulls the repository first, then the cache use case, and hands both to newInstance so the
    // constructor call lives in one place.
    return newInstance(repositoryProvider.get(), tourCheckoutCacheUseCaseProvider.get());
  }

  public static GetUpdatedSelectedTimeForCurrentUserUseCase_Factory create(
      Provider<TourRepository> repositoryProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider) {
    return new GetUpdatedSelectedTimeForCurrentUserUseCase_Factory(repositoryProvider, tourCheckoutCacheUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, with no providers involved.
   */
  public static GetUpdatedSelectedTimeForCurrentUserUseCase newInstance(
      TourRepository repository, TourCheckoutCacheUseCase tourCheckoutCacheUseCase) {
    return new GetUpdatedSelectedTimeForCurrentUserUseCase(repository, tourCheckoutCacheUseCase);
  }
}
