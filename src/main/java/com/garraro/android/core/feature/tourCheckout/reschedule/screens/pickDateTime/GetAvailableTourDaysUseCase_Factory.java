/*
 * Builds GetAvailableTourDaysUseCase for Dagger, taking its TourRepository from a provider that
 * the factory keeps. Unlike the factories that take no arguments, create makes a new factory on
 * each call.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime;

import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAvailableTourDaysUseCase_Factory implements Factory<GetAvailableTourDaysUseCase> {
  private final Provider<TourRepository> tourRepositoryProvider;

  public GetAvailableTourDaysUseCase_Factory(Provider<TourRepository> tourRepositoryProvider) {
    this.tourRepositoryProvider = tourRepositoryProvider;
  }

  @Override
  public GetAvailableTourDaysUseCase get() {
    // The repository is fetched on each get call, not at construction, so the provider's own
    // scoping decides whether use cases share one repository.
    return newInstance(tourRepositoryProvider.get());
  }

  public static GetAvailableTourDaysUseCase_Factory create(
      Provider<TourRepository> tourRepositoryProvider) {
    return new GetAvailableTourDaysUseCase_Factory(tourRepositoryProvider);
  }

  public static GetAvailableTourDaysUseCase newInstance(TourRepository tourRepository) {
    return new GetAvailableTourDaysUseCase(tourRepository);
  }
}
