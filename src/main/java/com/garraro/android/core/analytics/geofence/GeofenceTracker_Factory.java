/*
 * Builds GeofenceTracker objects for Dagger from three providers: a Context, a
 * ForegroundLocationPermissionGroupManager and a GeofenceTrackerFactory. get calls each provider
 * once, in that order, and passes the values through newInstance to the tracker constructor, so
 * each call returns a new tracker. Nothing is resolved when the factory itself is created; the
 * providers are only stored.
 */
package com.garraro.android.core.analytics.geofence;

import android.content.Context;

import com.garraro.android.core.util.permissions.ForegroundLocationPermissionGroupManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeofenceTracker_Factory implements Factory<GeofenceTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<ForegroundLocationPermissionGroupManager> foregroundLocationPermissionGroupManagerProvider;

  private final Provider<GeofenceTrackerFactory> geofenceTrackerFactoryProvider;

  public GeofenceTracker_Factory(Provider<Context> contextProvider,
      Provider<ForegroundLocationPermissionGroupManager> foregroundLocationPermissionGroupManagerProvider,
      Provider<GeofenceTrackerFactory> geofenceTrackerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.foregroundLocationPermissionGroupManagerProvider = foregroundLocationPermissionGroupManagerProvider;
    this.geofenceTrackerFactoryProvider = geofenceTrackerFactoryProvider;
  }

  /**
   * A failure in any provider stops construction and propagates to the caller; providers after the
   * failing one are not called.
   */
  @Override
  public GeofenceTracker get() {
    return newInstance(contextProvider.get(), foregroundLocationPermissionGroupManagerProvider.get(), geofenceTrackerFactoryProvider.get());
  }

  public static GeofenceTracker_Factory create(Provider<Context> contextProvider,
      Provider<ForegroundLocationPermissionGroupManager> foregroundLocationPermissionGroupManagerProvider,
      Provider<GeofenceTrackerFactory> geofenceTrackerFactoryProvider) {
    return new GeofenceTracker_Factory(contextProvider, foregroundLocationPermissionGroupManagerProvider, geofenceTrackerFactoryProvider);
  }

  /**
   * Direct constructor call for code that already holds all three dependencies, in the same order
   * get uses.
   */
  public static GeofenceTracker newInstance(Context context,
      ForegroundLocationPermissionGroupManager foregroundLocationPermissionGroupManager,
      GeofenceTrackerFactory geofenceTrackerFactory) {
    return new GeofenceTracker(context, foregroundLocationPermissionGroupManager, geofenceTrackerFactory);
  }
}
