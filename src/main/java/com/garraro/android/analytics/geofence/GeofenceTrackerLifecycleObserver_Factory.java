/*
 * Produces GeofenceTrackerLifecycleObserver objects from a DirectAccessUseCase provider and a
 * GeofenceTracker provider. create stores the two providers, and get resolves them before
 * newInstance passes both to the observer's constructor.
 */
package com.garraro.android.analytics.geofence;

import com.garraro.android.domain.DirectAccessUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceTrackerLifecycleObserver_Factory implements Factory<GeofenceTrackerLifecycleObserver> {
  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  private final Provider<GeofenceTracker> geofenceTrackerProvider;

  public GeofenceTrackerLifecycleObserver_Factory(
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider) {
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
    this.geofenceTrackerProvider = geofenceTrackerProvider;
  }

  @Override
  public GeofenceTrackerLifecycleObserver get() {
    // Java evaluates arguments left to right, so the use case is resolved before the tracker;
    // every call constructs a new observer, though its two dependencies may be shared if their
    // providers cache them.
    return newInstance(directAccessUseCaseProvider.get(), geofenceTrackerProvider.get());
  }

  public static GeofenceTrackerLifecycleObserver_Factory create(
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider) {
    return new GeofenceTrackerLifecycleObserver_Factory(directAccessUseCaseProvider, geofenceTrackerProvider);
  }

  public static GeofenceTrackerLifecycleObserver newInstance(
      DirectAccessUseCase directAccessUseCase, GeofenceTracker geofenceTracker) {
    return new GeofenceTrackerLifecycleObserver(directAccessUseCase, geofenceTracker);
  }
}
