/*
 * Creates a GetBinTimesUseCase from the TourRepository its single provider returns. Each get()
 * call asks the provider once and builds a new use case.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.useCase;

import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBinTimesUseCase_Factory implements Factory<GetBinTimesUseCase> {
  private final Provider<TourRepository> tourRepositoryProvider;

  public GetBinTimesUseCase_Factory(Provider<TourRepository> tourRepositoryProvider) {
    this.tourRepositoryProvider = tourRepositoryProvider;
  }

  @Override
  public GetBinTimesUseCase get() {
    // The repository is fetched on every call, so whether use cases share one repository depends
    // only on what the provider returns.
    return newInstance(tourRepositoryProvider.get());
  }

  public static GetBinTimesUseCase_Factory create(Provider<TourRepository> tourRepositoryProvider) {
    return new GetBinTimesUseCase_Factory(tourRepositoryProvider);
  }

  public static GetBinTimesUseCase newInstance(TourRepository tourRepository) {
    return new GetBinTimesUseCase(tourRepository);
  }
}
