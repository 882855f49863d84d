/*
 * Supplies GeofenceManager instances for Dagger. get resolves a Play services GeofencingClient
 * provider and passes the client to the GeofenceManager constructor through newInstance.
 */
package com.garraro.android.domain;

import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeofenceManager_Factory implements Factory<GeofenceManager> {
  private final Provider<GeofencingClient> geofencingClientProvider;

  public GeofenceManager_Factory(Provider<GeofencingClient> geofencingClientProvider) {
    this.geofencingClientProvider = geofencingClientProvider;
  }

  @Override
  public GeofenceManager get() {
    // The client is requested on each get, so this factory builds a new manager per call.
    return newInstance(geofencingClientProvider.get());
  }

  public static GeofenceManager_Factory create(
      Provider<GeofencingClient> geofencingClientProvider) {
    return new GeofenceManager_Factory(geofencingClientProvider);
  }

  public static GeofenceManager newInstance(GeofencingClient geofencingClient) {
    return new GeofenceManager(geofencingClient);
  }
}
