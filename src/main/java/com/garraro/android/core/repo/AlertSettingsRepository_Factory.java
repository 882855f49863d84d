/*
 * Builds AlertSettingsRepository objects for Dagger from a single AlertSettingsService provider.
 * Each get call asks the provider for a service and hands it to newInstance, which constructs a
 * fresh repository, so the factory never caches a repository itself.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.AlertSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertSettingsRepository_Factory implements Factory<AlertSettingsRepository> {
  private final Provider<AlertSettingsService> alertSettingsServiceProvider;

  public AlertSettingsRepository_Factory(
      Provider<AlertSettingsService> alertSettingsServiceProvider) {
    this.alertSettingsServiceProvider = alertSettingsServiceProvider;
  }

  @Override
  public AlertSettingsRepository get() {
    // The service is fetched from the provider here, on every call, and not when the factory is
    // constructed.
    return newInstance(alertSettingsServiceProvider.get());
  }

  public static AlertSettingsRepository_Factory create(
      Provider<AlertSettingsService> alertSettingsServiceProvider) {
    return new AlertSettingsRepository_Factory(alertSettingsServiceProvider);
  }

  public static AlertSettingsRepository newInstance(AlertSettingsService alertSettingsService) {
    return new AlertSettingsRepository(alertSettingsService);
  }
}
