/*
 * Supplies the geofence service from the network module's no-argument method. Unlike the
 * builder-based factories, it holds only the module and fetches no other dependency.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.GeofenceAirtableService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GeofenceAirtableServiceFactory implements Factory<GeofenceAirtableService> {
  private final NetworkModule module;

  public NetworkModule_GeofenceAirtableServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GeofenceAirtableService get() {
    return geofenceAirtableService(module);
  }

  public static NetworkModule_GeofenceAirtableServiceFactory create(NetworkModule module) {
    return new NetworkModule_GeofenceAirtableServiceFactory(module);
  }

  public static GeofenceAirtableService geofenceAirtableService(NetworkModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so a
    // null service never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.geofenceAirtableService());
  }
}
