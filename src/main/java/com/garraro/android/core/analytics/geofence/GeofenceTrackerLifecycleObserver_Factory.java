/*
 * Builds GeofenceTrackerLifecycleObserver instances for Dagger from two providers: create wraps
 * the providers in a factory, get pulls one DirectAccessUseCase and one GeofenceTracker from them,
 * and newInstance passes both to the observer's constructor.
 */
package com.garraro.android.core.analytics.geofence;

import com.garraro.android.core.domain.directAccess.DirectAccessUseCase;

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
    // Each call asks both providers again and builds a new observer, so the factory itself caches
    // nothing; any sharing comes from how the providers were scoped.
    return newInstance(directAccessUseCaseProvider.get(), geofenceTrackerProvider.get());
  }

  /**
   * Takes the providers as they are; they are only queried later, when get is called.
   */
  public static GeofenceTrackerLifecycleObserver_Factory create(
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider) {
    return new GeofenceTrackerLifecycleObserver_Factory(directAccessUseCaseProvider, geofenceTrackerProvider);
  }

  /**
   * Lets callers that already hold the two dependencies build an observer without going through
   * providers.
   */
  public static GeofenceTrackerLifecycleObserver newInstance(
      DirectAccessUseCase directAccessUseCase, GeofenceTracker geofenceTracker) {
    return new GeofenceTrackerLifecycleObserver(directAccessUseCase, geofenceTracker);
  }
}
