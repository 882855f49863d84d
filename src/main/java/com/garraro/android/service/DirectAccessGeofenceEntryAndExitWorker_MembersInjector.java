/*
 * Injects four dependencies into an existing DirectAccessGeofenceEntryAndExitWorker: a direct
 * access repository, a Bouncer, a geofence repository and a geofence tracker. The constructor
 * stores one provider per field. injectMembers calls each provider's get once and passes the value
 * to the matching static setter, which assigns the field directly. Because injection is
 * field-based, the worker must exist before injectMembers is called, and its fields stay unset
 * until then.
 */
package com.garraro.android.service;

import com.garraro.android.analytics.geofence.GeofenceTracker;
import com.garraro.android.repo.GeofenceAirTableRepository;
import com.garraro.android.repo.directAccess.DirectAccessRepository;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectAccessGeofenceEntryAndExitWorker_MembersInjector implements MembersInjector<DirectAccessGeofenceEntryAndExitWorker> {
  private final Provider<DirectAccessRepository> directAccessRepositoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GeofenceAirTableRepository> geofenceAirTableRepositoryProvider;

  private final Provider<GeofenceTracker> geofenceTrackerProvider;

  public DirectAccessGeofenceEntryAndExitWorker_MembersInjector(
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GeofenceAirTableRepository> geofenceAirTableRepositoryProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider) {
    this.directAccessRepositoryProvider = directAccessRepositoryProvider;
    this.bouncerProvider = bouncerProvider;
    this.geofenceAirTableRepositoryProvider = geofenceAirTableRepositoryProvider;
    this.geofenceTrackerProvider = geofenceTrackerProvider;
  }

  /**
   * Returns the new object typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<DirectAccessGeofenceEntryAndExitWorker> create(
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GeofenceAirTableRepository> geofenceAirTableRepositoryProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider) {
    return new DirectAccessGeofenceEntryAndExitWorker_MembersInjector(directAccessRepositoryProvider, bouncerProvider, geofenceAirTableRepositoryProvider, geofenceTrackerProvider);
  }

  @Override
  public void injectMembers(DirectAccessGeofenceEntryAndExitWorker instance) {
    // Each dependency is resolved in field order, just before its assignment. If a later get
    // throws, the earlier fields are already written and the later ones are not.
    injectDirectAccessRepository(instance, directAccessRepositoryProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectGeofenceAirTableRepository(instance, geofenceAirTableRepositoryProvider.get());
    injectGeofenceTracker(instance, geofenceTrackerProvider.get());
  }

  /**
   * Takes a ready value rather than a provider, so it sets this one field without touching the
   * others.
   */
  public static void injectDirectAccessRepository(
      DirectAccessGeofenceEntryAndExitWorker instance,
      DirectAccessRepository directAccessRepository) {
    instance.directAccessRepository = directAccessRepository;
  }

  public static void injectBouncer(DirectAccessGeofenceEntryAndExitWorker instance,
      Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectGeofenceAirTableRepository(
      DirectAccessGeofenceEntryAndExitWorker instance,
      GeofenceAirTableRepository geofenceAirTableRepository) {
    instance.geofenceAirTableRepository = geofenceAirTableRepository;
  }

  public static void injectGeofenceTracker(DirectAccessGeofenceEntryAndExitWorker instance,
      GeofenceTracker geofenceTracker) {
    instance.geofenceTracker = geofenceTracker;
  }
}
