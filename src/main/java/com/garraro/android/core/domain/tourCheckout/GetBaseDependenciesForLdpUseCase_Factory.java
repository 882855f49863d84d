/*
 * Supplies GetBaseDependenciesForLdpUseCase instances: each get() resolves a TourUseCase and a
 * TourRepository from the stored providers and passes them, in that order, to the use-case
 * constructor through newInstance.
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBaseDependenciesForLdpUseCase_Factory implements Factory<GetBaseDependenciesForLdpUseCase> {
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourRepository> tourRepositoryProvider;

  public GetBaseDependenciesForLdpUseCase_Factory(Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourRepository> tourRepositoryProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourRepositoryProvider = tourRepositoryProvider;
  }

  @Override
  public GetBaseDependenciesForLdpUseCase get() {
    // No result is cached, so two calls give two use cases. They share a TourUseCase or
    // TourRepository only when the matching provider hands back the same object.
    return newInstance(tourUseCaseProvider.get(), tourRepositoryProvider.get());
  }

  public static GetBaseDependenciesForLdpUseCase_Factory create(
      Provider<TourUseCase> tourUseCaseProvider, Provider<TourRepository> tourRepositoryProvider) {
    return new GetBaseDependenciesForLdpUseCase_Factory(tourUseCaseProvider, tourRepositoryProvider);
  }

  public static GetBaseDependenciesForLdpUseCase newInstance(TourUseCase tourUseCase,
      TourRepository tourRepository) {
    return new GetBaseDependenciesForLdpUseCase(tourUseCase, tourRepository);
  }
}
