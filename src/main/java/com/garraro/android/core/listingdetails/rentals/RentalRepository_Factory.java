/*
 * Builds RentalRepository objects from a RentalService, a RentalContactBoxService and a Gson
 * instance, each held behind a Provider until get() asks for a repository. get() resolves all
 * three and forwards them through newInstance to the repository constructor.
 */
package com.garraro.android.core.listingdetails.rentals;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalRepository_Factory implements Factory<RentalRepository> {
  private final Provider<RentalService> rentalServiceProvider;

  private final Provider<RentalContactBoxService> contactBoxServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RentalRepository_Factory(Provider<RentalService> rentalServiceProvider,
      Provider<RentalContactBoxService> contactBoxServiceProvider, Provider<Gson> gsonProvider) {
    this.rentalServiceProvider = rentalServiceProvider;
    this.contactBoxServiceProvider = contactBoxServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RentalRepository get() {
    // The three providers are queried in order on every call, and a new repository is created each
    // time, so callers that need one shared repository must keep it themselves.
    return newInstance(rentalServiceProvider.get(), contactBoxServiceProvider.get(), gsonProvider.get());
  }

  public static RentalRepository_Factory create(Provider<RentalService> rentalServiceProvider,
      Provider<RentalContactBoxService> contactBoxServiceProvider, Provider<Gson> gsonProvider) {
    return new RentalRepository_Factory(rentalServiceProvider, contactBoxServiceProvider, gsonProvider);
  }

  /**
   * Parameter order matches the repository constructor; get() depends on it as well.
   */
  public static RentalRepository newInstance(RentalService rentalService,
      RentalContactBoxService contactBoxService, Gson gson) {
    return new RentalRepository(rentalService, contactBoxService, gson);
  }
}
