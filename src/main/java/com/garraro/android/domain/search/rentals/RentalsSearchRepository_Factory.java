/*
 * Builds RentalsSearchRepository objects for Dagger from one Provider of RentalsSearchService. The
 * provider is stored at construction and is queried only when get() runs.
 */
package com.garraro.android.domain.search.rentals;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalsSearchRepository_Factory implements Factory<RentalsSearchRepository> {
  private final Provider<RentalsSearchService> serviceProvider;

  public RentalsSearchRepository_Factory(Provider<RentalsSearchService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RentalsSearchRepository get() {
    // Each call resolves the service again and wraps it in a new repository.
    return newInstance(serviceProvider.get());
  }

  public static RentalsSearchRepository_Factory create(
      Provider<RentalsSearchService> serviceProvider) {
    return new RentalsSearchRepository_Factory(serviceProvider);
  }

  public static RentalsSearchRepository newInstance(RentalsSearchService service) {
    return new RentalsSearchRepository(service);
  }
}
