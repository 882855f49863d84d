/*
 * Builds GetSupportPhoneNumberUseCase instances for dependency injection from a tour checkout
 * cache use case and a tour repository. The factory stores one provider per input. get() resolves
 * both and calls newInstance, which runs the use-case constructor, and create() wraps the public
 * constructor for static callers.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSupportPhoneNumberUseCase_Factory implements Factory<GetSupportPhoneNumberUseCase> {
  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<TourRepository> tourRepositoryProvider;

  public GetSupportPhoneNumberUseCase_Factory(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<TourRepository> tourRepositoryProvider) {
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.tourRepositoryProvider = tourRepositoryProvider;
  }

  @Override
  public GetSupportPhoneNumberUseCase get() {
    // The checkout cache provider is queried before the tour repository because Java evaluates
    // arguments left to right. If it throws, the repository is never resolved.
    return newInstance(tourCheckoutCacheUseCaseProvider.get(), tourRepositoryProvider.get());
  }

  public static GetSupportPhoneNumberUseCase_Factory create(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<TourRepository> tourRepositoryProvider) {
    return new GetSupportPhoneNumberUseCase_Factory(tourCheckoutCacheUseCaseProvider, tourRepositoryProvider);
  }

  public static GetSupportPhoneNumberUseCase newInstance(
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase, TourRepository tourRepository) {
    return new GetSupportPhoneNumberUseCase(tourCheckoutCacheUseCase, tourRepository);
  }
}
