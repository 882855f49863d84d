/*
 * Supplies RentalSavedSearchSettingsRepository instances from a stored Provider of
 * RentalSavedSearchSettingsService; get() resolves it per call and newInstance wraps the service
 * in a new repository.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.RentalSavedSearchSettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalSavedSearchSettingsRepository_Factory implements Factory<RentalSavedSearchSettingsRepository> {
  private final Provider<RentalSavedSearchSettingsService> serviceProvider;

  public RentalSavedSearchSettingsRepository_Factory(
      Provider<RentalSavedSearchSettingsService> serviceProvider) {
    // Storing the provider rather than a service defers obtaining the service until a repository
    // is first requested.
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RentalSavedSearchSettingsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static RentalSavedSearchSettingsRepository_Factory create(
      Provider<RentalSavedSearchSettingsService> serviceProvider) {
    return new RentalSavedSearchSettingsRepository_Factory(serviceProvider);
  }

  /**
   * Direct path for callers that already hold a service.
   */
  public static RentalSavedSearchSettingsRepository newInstance(
      RentalSavedSearchSettingsService service) {
    return new RentalSavedSearchSettingsRepository(service);
  }
}
