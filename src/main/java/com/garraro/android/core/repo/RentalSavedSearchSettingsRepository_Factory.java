/*
 * Supplies RentalSavedSearchSettingsRepository instances to Dagger: get() fetches a
 * RentalSavedSearchSettingsService from the provider, and newInstance passes it to the repository
 * constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.RentalSavedSearchSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalSavedSearchSettingsRepository_Factory implements Factory<RentalSavedSearchSettingsRepository> {
  private final Provider<RentalSavedSearchSettingsService> serviceProvider;

  public RentalSavedSearchSettingsRepository_Factory(
      Provider<RentalSavedSearchSettingsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RentalSavedSearchSettingsRepository get() {
    // The lookup waits until this call and is repeated each time, giving a new repository per
    // call.
    return newInstance(serviceProvider.get());
  }

  public static RentalSavedSearchSettingsRepository_Factory create(
      Provider<RentalSavedSearchSettingsService> serviceProvider) {
    return new RentalSavedSearchSettingsRepository_Factory(serviceProvider);
  }

  /**
   * Usable without any provider when the service is already at hand.
   */
  public static RentalSavedSearchSettingsRepository newInstance(
      RentalSavedSearchSettingsService service) {
    return new RentalSavedSearchSettingsRepository(service);
  }
}
