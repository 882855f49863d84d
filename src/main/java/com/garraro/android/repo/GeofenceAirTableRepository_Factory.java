/*
 * Builds GeofenceAirTableRepository instances from a geofence service and a LoginManager. create
 * and the public constructor both just capture the two providers, get resolves them, and the
 * static newInstance lets callers that already hold both objects build the repository without
 * providers.
 */
package com.garraro.android.repo;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.net.retrofit.GeofenceAirtableService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceAirTableRepository_Factory implements Factory<GeofenceAirTableRepository> {
  private final Provider<GeofenceAirtableService> geofenceAirtableServiceProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public GeofenceAirTableRepository_Factory(
      Provider<GeofenceAirtableService> geofenceAirtableServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.geofenceAirtableServiceProvider = geofenceAirtableServiceProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * A new repository comes back on every call; a null provider stored at construction is not
   * caught there and only fails here, with a NullPointerException.
   */
  @Override
  public GeofenceAirTableRepository get() {
    return newInstance(geofenceAirtableServiceProvider.get(), loginManagerProvider.get());
  }

  public static GeofenceAirTableRepository_Factory create(
      Provider<GeofenceAirtableService> geofenceAirtableServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GeofenceAirTableRepository_Factory(geofenceAirtableServiceProvider, loginManagerProvider);
  }

  public static GeofenceAirTableRepository newInstance(
      GeofenceAirtableService geofenceAirtableService, LoginManager loginManager) {
    return new GeofenceAirTableRepository(geofenceAirtableService, loginManager);
  }
}
