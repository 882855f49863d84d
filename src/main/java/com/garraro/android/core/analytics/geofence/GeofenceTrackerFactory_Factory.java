/*
 * Builds GeofenceTrackerFactory objects for Dagger from a single Context provider, which get calls
 * once per request and passes through newInstance to the constructor.
 */
package com.garraro.android.core.analytics.geofence;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeofenceTrackerFactory_Factory implements Factory<GeofenceTrackerFactory> {
  private final Provider<Context> contextProvider;

  public GeofenceTrackerFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceTrackerFactory get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a new factory wrapping the given provider; the Context is not fetched until get runs.
   */
  public static GeofenceTrackerFactory_Factory create(Provider<Context> contextProvider) {
    return new GeofenceTrackerFactory_Factory(contextProvider);
  }

  public static GeofenceTrackerFactory newInstance(Context context) {
    return new GeofenceTrackerFactory(context);
  }
}
