/*
 * Produces DirectAccessGeofenceEntryAndExitWorker instances from two runtime arguments, a Context
 * and WorkerParameters, plus five injected services: LoginManager, DirectAccessRepository,
 * Bouncer, GeofenceAirTableRepository and GeofenceTracker. The constructor, or the static create,
 * stores one provider per service. get() then resolves each provider and passes everything to
 * newInstance, which calls the worker constructor. The assisted factory Impl calls get once for
 * each worker it is asked to create.
 */
package com.garraro.android.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garraro.android.analytics.geofence.GeofenceTracker;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.repo.GeofenceAirTableRepository;
import com.garraro.android.repo.directAccess.DirectAccessRepository;
import com.garraro.android.util.Bouncer;

import javax.inject.Provider;

public final class DirectAccessGeofenceEntryAndExitWorker_Factory {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<DirectAccessRepository> directAccessRepositoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GeofenceAirTableRepository> geofenceAirTableRepositoryProvider;

  private final Provider<GeofenceTracker> geofenceTrackerProvider;

  /**
   * Holds providers rather than instances, so no service is built until a worker is actually
   * created.
   */
  public DirectAccessGeofenceEntryAndExitWorker_Factory(Provider<LoginManager> loginManagerProvider,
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

  public DirectAccessGeofenceEntryAndExitWorker get(Context context,
      WorkerParameters workerParams) {
    // Arguments follow the worker constructor's order: the runtime Context and parameters first,
    // then the five services. Each call builds a new worker, and any exception from a provider
    // propagates out of get.
    return newInstance(context, workerParams, loginManagerProvider.get(), directAccessRepositoryProvider.get(), bouncerProvider.get(), geofenceAirTableRepositoryProvider.get(), geofenceTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static DirectAccessGeofenceEntryAndExitWorker_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GeofenceAirTableRepository> geofenceAirTableRepositoryProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider) {
    return new DirectAccessGeofenceEntryAndExitWorker_Factory(loginManagerProvider, directAccessRepositoryProvider, bouncerProvider, geofenceAirTableRepositoryProvider, geofenceTrackerProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency; no provider is
   * consulted.
   */
  public static DirectAccessGeofenceEntryAndExitWorker newInstance(Context context,
      WorkerParameters workerParams, LoginManager loginManager,
      DirectAccessRepository directAccessRepository, Bouncer bouncer,
      GeofenceAirTableRepository geofenceAirTableRepository, GeofenceTracker geofenceTracker) {
    return new DirectAccessGeofenceEntryAndExitWorker(context, workerParams, loginManager, directAccessRepository, bouncer, geofenceAirTableRepository, geofenceTracker);
  }
}
