/*
 * Builds AlertSettingsRepository objects for Dagger: the factory holds a Provider of
 * AlertSettingsService and, on each get(), asks it for a service and passes that to newInstance.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.AlertSettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertSettingsRepository_Factory implements Factory<AlertSettingsRepository> {
  private final Provider<AlertSettingsService> alertSettingsServiceProvider;

  public AlertSettingsRepository_Factory(
      Provider<AlertSettingsService> alertSettingsServiceProvider) {
    this.alertSettingsServiceProvider = alertSettingsServiceProvider;
  }

  @Override
  public AlertSettingsRepository get() {
    // No repository is cached here, so every call constructs a fresh AlertSettingsRepository
    // around whatever service the provider returns at that moment.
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
