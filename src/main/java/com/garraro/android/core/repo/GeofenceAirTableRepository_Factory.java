/*
 * Produces GeofenceAirTableRepository instances for Dagger from a GeofenceAirtableService provider
 * and a LoginManager provider. The constructor and create only store the providers and resolve
 * nothing. Dependencies are fetched lazily on each get call and passed to newInstance.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.net.retrofit.GeofenceAirtableService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeofenceAirTableRepository_Factory implements Factory<GeofenceAirTableRepository> {
  private final Provider<GeofenceAirtableService> geofenceAirtableServiceProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Null providers are stored without any check, so a missing binding shows up only later, as a
   * NullPointerException inside get.
   */
  public GeofenceAirTableRepository_Factory(
      Provider<GeofenceAirtableService> geofenceAirtableServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.geofenceAirtableServiceProvider = geofenceAirtableServiceProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GeofenceAirTableRepository get() {
    // The service provider is resolved before the login manager, and a new repository is built on
    // every call.
    return newInstance(geofenceAirtableServiceProvider.get(), loginManagerProvider.get());
  }

  public static GeofenceAirTableRepository_Factory create(
      Provider<GeofenceAirtableService> geofenceAirtableServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GeofenceAirTableRepository_Factory(geofenceAirtableServiceProvider, loginManagerProvider);
  }

  /**
   * Argument order here must match the repository constructor's order: the service first, then the
   * login manager.
   */
  public static GeofenceAirTableRepository newInstance(
      GeofenceAirtableService geofenceAirtableService, LoginManager loginManager) {
    return new GeofenceAirTableRepository(geofenceAirtableService, loginManager);
  }
}
