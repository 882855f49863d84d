/*
 * Builds DirectAccessGeofenceEntryAndExitWorker instances from two values known only at run time
 * and five injected dependencies. The run-time values are the app context and WorkManager's
 * WorkerParameters, and the dependencies are held as providers. get resolves every provider on
 * each call and passes all seven values to newInstance, which calls the worker's constructor in
 * the same argument order. The static create builds the factory from the five providers. Whether
 * the resolved dependencies are shared or new for each worker depends on how those providers are
 * scoped.
 */
package com.garraro.android.core.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garraro.android.core.analytics.geofence.GeofenceTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.repo.GeofenceAirTableRepository;
import com.garraro.android.core.repo.directAccess.DirectAccessRepository;
import com.garraro.android.core.util.Bouncer;

import javax.inject.Provider;

public final class DirectAccessGeofenceEntryAndExitWorker_Factory {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<DirectAccessRepository>
      directAccessRepositoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GeofenceAirTableRepository>
      geofenceAirTableRepositoryProvider;

  private final Provider<GeofenceTracker> geofenceTrackerProvider;

  public DirectAccessGeofenceEntryAndExitWorker_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GeofenceAirTableRepository> geofenceAirTableRepositoryProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.directAccessRepositoryProvider = directAccessRepositoryProvider;
    this.bouncerProvider = bouncerProvider;
    this.geofenceAirTableRepositoryProvider = geofenceAirTableRepositoryProvider;
    this.geofenceTrackerProvider = geofenceTrackerProvider;
  }

  /**
   * Called once each time a worker is created through the assisted factory. The providers are read
   * here rather than in the constructor, so nothing is resolved until a worker is actually needed.
   */
  public DirectAccessGeofenceEntryAndExitWorker get(Context appContext, WorkerParameters params) {
    return newInstance(
        appContext,
        params,
        loginManagerProvider.get(),
        directAccessRepositoryProvider.get(),
        bouncerProvider.get(),
        geofenceAirTableRepositoryProvider.get(),
        geofenceTrackerProvider.get());
  }

  public static DirectAccessGeofenceEntryAndExitWorker_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GeofenceAirTableRepository> geofenceAirTableRepositoryProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider) {
    return new DirectAccessGeofenceEntryAndExitWorker_Factory(loginManagerProvider, directAccessRepositoryProvider, bouncerProvider, geofenceAirTableRepositoryProvider, geofenceTrackerProvider);
  }

  /**
   * The argument order must match the worker's constructor, with the context and parameters first
   * and the five dependencies after them.
   */
  public static DirectAccessGeofenceEntryAndExitWorker newInstance(Context appContext,
      WorkerParameters params, LoginManager loginManager,
      DirectAccessRepository directAccessRepository, Bouncer bouncer, GeofenceAirTableRepository geofenceAirTableRepository,
      GeofenceTracker geofenceTracker) {
    return new DirectAccessGeofenceEntryAndExitWorker(appContext, params, loginManager, directAccessRepository, bouncer, geofenceAirTableRepository, geofenceTracker);
  }
}
