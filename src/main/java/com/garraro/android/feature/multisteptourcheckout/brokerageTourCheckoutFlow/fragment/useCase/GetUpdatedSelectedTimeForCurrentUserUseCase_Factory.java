/*
 * Builds GetUpdatedSelectedTimeForCurrentUserUseCase from a TourRepository and a
 * TourCheckoutCacheUseCase, each obtained from its own Provider when get runs. The static create
 * method wraps the providers in a new factory, and newInstance calls the use case constructor
 * directly with concrete values. No state is kept between calls, so each get yields a new use case
 * instance.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.useCase;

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

  /**
   * The repository provider is resolved before the cache provider, matching the constructor's
   * parameter order.
   */
  @Override
  public GetUpdatedSelectedTimeForCurrentUserUseCase get() {
    return newInstance(repositoryProvider.get(), tourCheckoutCacheUseCaseProvider.get());
  }

  public static GetUpdatedSelectedTimeForCurrentUserUseCase_Factory create(
      Provider<TourRepository> repositoryProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider) {
    return new GetUpdatedSelectedTimeForCurrentUserUseCase_Factory(repositoryProvider, tourCheckoutCacheUseCaseProvider);
  }

  public static GetUpdatedSelectedTimeForCurrentUserUseCase newInstance(TourRepository repository,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase) {
    return new GetUpdatedSelectedTimeForCurrentUserUseCase(repository, tourCheckoutCacheUseCase);
  }
}
