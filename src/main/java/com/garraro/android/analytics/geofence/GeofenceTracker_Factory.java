/*
 * Assembles GeofenceTracker objects from four providers: the Android Context, the foreground and
 * background location permission group managers, and a GeofenceTrackerFactory. create captures the
 * providers, get resolves all four on each call, and newInstance forwards them to the tracker's
 * constructor in the same order. The GeofenceTrackerFactory dependency is the type that
 * GeofenceTrackerFactory_Factory builds from a Context.
 */
package com.garraro.android.analytics.geofence;

import android.content.Context;

import com.garraro.android.util.permissions.BackgroundLocationPermissionGroupManager;
import com.garraro.android.util.permissions.ForegroundLocationPermissionGroupManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceTracker_Factory implements Factory<GeofenceTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<ForegroundLocationPermissionGroupManager> foregroundLocationPermissionGroupManagerProvider;

  private final Provider<BackgroundLocationPermissionGroupManager> backgroundLocationPermissionGroupManagerProvider;

  private final Provider<GeofenceTrackerFactory> geofenceTrackerFactoryProvider;

  /**
   * The constructor only stores the providers, and nothing is resolved until get runs, so creating
   * this factory does not touch the Context or either permission manager.
   */
  public GeofenceTracker_Factory(Provider<Context> contextProvider,
      Provider<ForegroundLocationPermissionGroupManager> foregroundLocationPermissionGroupManagerProvider,
      Provider<BackgroundLocationPermissionGroupManager> backgroundLocationPermissionGroupManagerProvider,
      Provider<GeofenceTrackerFactory> geofenceTrackerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.foregroundLocationPermissionGroupManagerProvider = foregroundLocationPermissionGroupManagerProvider;
    this.backgroundLocationPermissionGroupManagerProvider = backgroundLocationPermissionGroupManagerProvider;
    this.geofenceTrackerFactoryProvider = geofenceTrackerFactoryProvider;
  }

  @Override
  public GeofenceTracker get() {
    return newInstance(contextProvider.get(), foregroundLocationPermissionGroupManagerProvider.get(), backgroundLocationPermissionGroupManagerProvider.get(), geofenceTrackerFactoryProvider.get());
  }

  public static GeofenceTracker_Factory create(Provider<Context> contextProvider,
      Provider<ForegroundLocationPermissionGroupManager> foregroundLocationPermissionGroupManagerProvider,
      Provider<BackgroundLocationPermissionGroupManager> backgroundLocationPermissionGroupManagerProvider,
      Provider<GeofenceTrackerFactory> geofenceTrackerFactoryProvider) {
    return new GeofenceTracker_Factory(contextProvider, foregroundLocationPermissionGroupManagerProvider, backgroundLocationPermissionGroupManagerProvider, geofenceTrackerFactoryProvider);
  }

  /**
   * Callers that already hold all four dependencies can build a tracker here without any
   * providers; the parameter order mirrors the GeofenceTracker constructor.
   */
  public static GeofenceTracker newInstance(Context context,
      ForegroundLocationPermissionGroupManager foregroundLocationPermissionGroupManager,
      BackgroundLocationPermissionGroupManager backgroundLocationPermissionGroupManager,
      GeofenceTrackerFactory geofenceTrackerFactory) {
    return new GeofenceTracker(context, foregroundLocationPermissionGroupManager, backgroundLocationPermissionGroupManager, geofenceTrackerFactory);
  }
}
