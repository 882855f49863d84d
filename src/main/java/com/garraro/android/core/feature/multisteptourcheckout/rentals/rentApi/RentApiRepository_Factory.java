/*
 * Supplies RentApiRepository objects, each built around a RentApiService that is resolved from the
 * stored provider when get() is called. create() only wraps the provider, and newInstance builds a
 * repository from a service the caller already has.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.rentApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentApiRepository_Factory implements Factory<RentApiRepository> {
  private final Provider<RentApiService> rentApiServiceProvider;

  public RentApiRepository_Factory(Provider<RentApiService> rentApiServiceProvider) {
    this.rentApiServiceProvider = rentApiServiceProvider;
  }

  @Override
  public RentApiRepository get() {
    return newInstance(rentApiServiceProvider.get());
  }

  public static RentApiRepository_Factory create(Provider<RentApiService> rentApiServiceProvider) {
    return new RentApiRepository_Factory(rentApiServiceProvider);
  }

  public static RentApiRepository newInstance(RentApiService rentApiService) {
    return new RentApiRepository(rentApiService);
  }
}
