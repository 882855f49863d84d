/*
 * Supplies RentalFeesRepository instances to Dagger. Each get call takes a RentalFeesService from
 * the provider and passes it to newInstance, which builds a new repository around that service.
 * create wraps a provider, and newInstance builds one directly from a ready service.
 */
package com.garraro.feature.rentalfees.repo;

import com.garraro.feature.rentalfees.service.RentalFeesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalFeesRepository_Factory implements Factory<RentalFeesRepository> {
  private final Provider<RentalFeesService> serviceProvider;

  public RentalFeesRepository_Factory(Provider<RentalFeesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RentalFeesRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static RentalFeesRepository_Factory create(Provider<RentalFeesService> serviceProvider) {
    return new RentalFeesRepository_Factory(serviceProvider);
  }

  public static RentalFeesRepository newInstance(RentalFeesService service) {
    return new RentalFeesRepository(service);
  }
}
