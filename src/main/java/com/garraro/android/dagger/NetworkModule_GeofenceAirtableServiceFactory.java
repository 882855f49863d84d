/*
 * Provides GeofenceAirtableService from the held network module alone. It needs no provider, so
 * get() calls the module's method directly and null-checks the result.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.GeofenceAirtableService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GeofenceAirtableServiceFactory implements Factory<GeofenceAirtableService> {
  private final NetworkModule module;

  public NetworkModule_GeofenceAirtableServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GeofenceAirtableService get() {
    // No other binding is fetched first, unlike the sibling network factories that pass a retrofit
    // builder.
    return geofenceAirtableService(module);
  }

  public static NetworkModule_GeofenceAirtableServiceFactory create(NetworkModule module) {
    return new NetworkModule_GeofenceAirtableServiceFactory(module);
  }

  public static GeofenceAirtableService geofenceAirtableService(NetworkModule instance) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.geofenceAirtableService());
  }
}
