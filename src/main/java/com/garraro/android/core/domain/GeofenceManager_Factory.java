/*
 * Supplies GeofenceManager instances to Dagger: each get() pulls a GeofencingClient from the
 * stored provider and passes it to the constructor, so nothing is resolved until an instance is
 * requested.
 */
package com.garraro.android.core.domain;

import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceManager_Factory implements Factory<GeofenceManager> {
  private final Provider<GeofencingClient> geofencingClientProvider;

  public GeofenceManager_Factory(Provider<GeofencingClient> geofencingClientProvider) {
    this.geofencingClientProvider = geofencingClientProvider;
  }

  @Override
  public GeofenceManager get() {
    // The client is fetched again on every call, and a new manager is built each time.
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
