/*
 * Supplies GetTotalCostsAndFeesUseCase instances to Dagger. Each get call takes a
 * RentalFeesRepository from the provider and passes it to newInstance, which builds a new use case
 * around it. create wraps a provider, and newInstance serves callers that already hold a
 * repository.
 */
package com.garraro.feature.rentalfees.logic;

import com.garraro.feature.rentalfees.repo.RentalFeesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTotalCostsAndFeesUseCase_Factory implements Factory<GetTotalCostsAndFeesUseCase> {
  private final Provider<RentalFeesRepository> repoProvider;

  public GetTotalCostsAndFeesUseCase_Factory(Provider<RentalFeesRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetTotalCostsAndFeesUseCase get() {
    // The repository is fetched on every call, so whatever scope its provider applies decides
    // whether use cases share one repository.
    return newInstance(repoProvider.get());
  }

  public static GetTotalCostsAndFeesUseCase_Factory create(
      Provider<RentalFeesRepository> repoProvider) {
    return new GetTotalCostsAndFeesUseCase_Factory(repoProvider);
  }

  public static GetTotalCostsAndFeesUseCase newInstance(RentalFeesRepository repo) {
    return new GetTotalCostsAndFeesUseCase(repo);
  }
}
