/*
 * Supplies RentalRepository objects built from a RentalService and a RentalContactBoxService, both
 * held as Providers and resolved only inside get.
 */
package com.garraro.android.listingdetails.rentals;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalRepository_Factory implements Factory<RentalRepository> {
  private final Provider<RentalService> rentalServiceProvider;

  private final Provider<RentalContactBoxService> contactBoxServiceProvider;

  public RentalRepository_Factory(Provider<RentalService> rentalServiceProvider,
      Provider<RentalContactBoxService> contactBoxServiceProvider) {
    this.rentalServiceProvider = rentalServiceProvider;
    this.contactBoxServiceProvider = contactBoxServiceProvider;
  }

  /**
   * Each call yields a new repository. The rental service Provider is queried before the contact
   * box one, matching the constructor's argument order.
   */
  @Override
  public RentalRepository get() {
    return newInstance(rentalServiceProvider.get(), contactBoxServiceProvider.get());
  }

  public static RentalRepository_Factory create(Provider<RentalService> rentalServiceProvider,
      Provider<RentalContactBoxService> contactBoxServiceProvider) {
    return new RentalRepository_Factory(rentalServiceProvider, contactBoxServiceProvider);
  }

  /**
   * The two parameter types differ, so a reordering here or in get fails to compile.
   */
  public static RentalRepository newInstance(RentalService rentalService,
      RentalContactBoxService contactBoxService) {
    return new RentalRepository(rentalService, contactBoxService);
  }
}
