/*
 * Fills the geofenceManager field of a DirectAccessGeofenceBroadcastReceiver. injectMembers
 * fetches a GeofenceManager from the provider on each call and passes it to the static setter. The
 * receiver must be injected before its code reads that field.
 */
package com.garraro.android.core.util.directAccess;

import com.garraro.android.core.domain.GeofenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectAccessGeofenceBroadcastReceiver_MembersInjector implements MembersInjector<DirectAccessGeofenceBroadcastReceiver> {
  private final Provider<GeofenceManager> geofenceManagerProvider;

  public DirectAccessGeofenceBroadcastReceiver_MembersInjector(
      Provider<GeofenceManager> geofenceManagerProvider) {
    this.geofenceManagerProvider = geofenceManagerProvider;
  }

  public static MembersInjector<DirectAccessGeofenceBroadcastReceiver> create(
      Provider<GeofenceManager> geofenceManagerProvider) {
    return new DirectAccessGeofenceBroadcastReceiver_MembersInjector(geofenceManagerProvider);
  }

  @Override
  public void injectMembers(DirectAccessGeofenceBroadcastReceiver instance) {
    injectGeofenceManager(instance, geofenceManagerProvider.get());
  }

  public static void injectGeofenceManager(DirectAccessGeofenceBroadcastReceiver instance,
      GeofenceManager geofenceManager) {
    // Assigns the field directly, so the field cannot be private. Being static, this setter works
    // without a provider.
    instance.geofenceManager = geofenceManager;
  }
}
