/*
 * Supplies GeofenceTrackerFactory instances built from a Context provider; create only wraps the
 * provider, while get resolves the Context and passes it to newInstance.
 */
package com.garraro.android.analytics.geofence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceTrackerFactory_Factory implements Factory<GeofenceTrackerFactory> {
  private final Provider<Context> contextProvider;

  public GeofenceTrackerFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceTrackerFactory get() {
    // The Context is fetched on every call, not when this factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static GeofenceTrackerFactory_Factory create(Provider<Context> contextProvider) {
    return new GeofenceTrackerFactory_Factory(contextProvider);
  }

  public static GeofenceTrackerFactory newInstance(Context context) {
    return new GeofenceTrackerFactory(context);
  }
}
