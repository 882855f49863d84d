/*
 * Builds LegacyGetUpdatedSelectedTimeForCurrentUserUseCase for Dagger from a TourRepository and a
 * TourCheckoutCacheUseCase, each held as a provider. get() pulls one value from each provider and
 * hands both to newInstance, which calls the constructor with the arguments in the same order.
 * create() is the static way to wire the factory from the two providers.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment.useCase;

import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyGetUpdatedSelectedTimeForCurrentUserUseCase_Factory implements Factory<LegacyGetUpdatedSelectedTimeForCurrentUserUseCase> {
  private final Provider<TourRepository> repositoryProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  public LegacyGetUpdatedSelectedTimeForCurrentUserUseCase_Factory(
      Provider<TourRepository> repositoryProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
  }

  @Override
  public LegacyGetUpdatedSelectedTimeForCurrentUserUseCase get() {
    // The providers are asked on every get() call rather than at construction, so a new use case
    // is built each time, and whether its two dependencies are shared depends on how their own
    // bindings are scoped.
    return newInstance(repositoryProvider.get(), tourCheckoutCacheUseCaseProvider.get());
  }

  public static LegacyGetUpdatedSelectedTimeForCurrentUserUseCase_Factory create(
      Provider<TourRepository> repositoryProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider) {
    return new LegacyGetUpdatedSelectedTimeForCurrentUserUseCase_Factory(repositoryProvider, tourCheckoutCacheUseCaseProvider);
  }

  public static LegacyGetUpdatedSelectedTimeForCurrentUserUseCase newInstance(
      TourRepository repository, TourCheckoutCacheUseCase tourCheckoutCacheUseCase) {
    return new LegacyGetUpdatedSelectedTimeForCurrentUserUseCase(repository, tourCheckoutCacheUseCase);
  }
}
