/*
 * Supplies GetUpdatedSelectedTimeForCurrentUserUseCase instances to Dagger from two providers, one
 * for the tour repository and one for the checkout cache use case. create only stores the
 * providers, and nothing is fetched until get runs.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment.useCase;

import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.repo.TourRepository;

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
    // Each call asks both providers again, the repository first because Java evaluates arguments
    // left to right. Whether the result shares objects with earlier calls depends on how those
    // providers are bound.
    return newInstance(repositoryProvider.get(), tourCheckoutCacheUseCaseProvider.get());
  }

  public static GetUpdatedSelectedTimeForCurrentUserUseCase_Factory create(
      Provider<TourRepository> repositoryProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider) {
    return new GetUpdatedSelectedTimeForCurrentUserUseCase_Factory(repositoryProvider, tourCheckoutCacheUseCaseProvider);
  }

  /**
   * Static, so code already holding both dependencies can build the use case without providers;
   * the argument order matches the constructor.
   */
  public static GetUpdatedSelectedTimeForCurrentUserUseCase newInstance(
      TourRepository repository, TourCheckoutCacheUseCase tourCheckoutCacheUseCase) {
    return new GetUpdatedSelectedTimeForCurrentUserUseCase(repository, tourCheckoutCacheUseCase);
  }
}
