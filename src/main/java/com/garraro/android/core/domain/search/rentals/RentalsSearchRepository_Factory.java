/*
 * Supplies RentalsSearchRepository instances to Dagger: the constructor stores two providers, and
 * get() resolves a RentalsSearchService and a SetToCurrentBoundariesUseCase from them and hands
 * both to newInstance, which runs the repository constructor.
 */
package com.garraro.android.core.domain.search.rentals;

import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsSearchRepository_Factory implements Factory<RentalsSearchRepository> {
  private final Provider<RentalsSearchService> serviceProvider;

  private final Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider;

  public RentalsSearchRepository_Factory(Provider<RentalsSearchService> serviceProvider,
      Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
    this.serviceProvider = serviceProvider;
    this.setToCurrentBoundariesUseCaseProvider = setToCurrentBoundariesUseCaseProvider;
  }

  @Override
  public RentalsSearchRepository get() {
    // Each call asks both providers again and builds a new repository. The service and the use
    // case are shared between repositories only when those providers return the same object.
    return newInstance(serviceProvider.get(), setToCurrentBoundariesUseCaseProvider.get());
  }

  public static RentalsSearchRepository_Factory create(
      Provider<RentalsSearchService> serviceProvider,
      Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
    return new RentalsSearchRepository_Factory(serviceProvider, setToCurrentBoundariesUseCaseProvider);
  }

  public static RentalsSearchRepository newInstance(RentalsSearchService service,
      SetToCurrentBoundariesUseCase setToCurrentBoundariesUseCase) {
    return new RentalsSearchRepository(service, setToCurrentBoundariesUseCase);
  }
}
