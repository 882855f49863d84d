/*
 * Supplies GetRentalEstimateUseCase objects backed by a RentalRepository, which is obtained from
 * the held provider only when get() runs and then passed to the use case constructor.
 */
package com.garraro.android.core.listingdetails.rentalToolsEntryPoints.useCase;

import com.garraro.android.core.listingdetails.rentals.RentalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRentalEstimateUseCase_Factory implements Factory<GetRentalEstimateUseCase> {
  private final Provider<RentalRepository> rentalRepositoryProvider;

  public GetRentalEstimateUseCase_Factory(Provider<RentalRepository> rentalRepositoryProvider) {
    this.rentalRepositoryProvider = rentalRepositoryProvider;
  }

  @Override
  public GetRentalEstimateUseCase get() {
    // Every call asks the provider for a repository and wraps it in a new use case; whether
    // repeated calls see the same repository is decided by that provider.
    return newInstance(rentalRepositoryProvider.get());
  }

  public static GetRentalEstimateUseCase_Factory create(
      Provider<RentalRepository> rentalRepositoryProvider) {
    return new GetRentalEstimateUseCase_Factory(rentalRepositoryProvider);
  }

  public static GetRentalEstimateUseCase newInstance(RentalRepository rentalRepository) {
    return new GetRentalEstimateUseCase(rentalRepository);
  }
}
