/*
 * Fills the geofenceManager field of a DirectAccessGeofenceBroadcastReceiver for Dagger. It holds
 * a provider rather than a GeofenceManager, so each injectMembers call asks the provider for a
 * value at that moment. The static injectGeofenceManager lets a caller assign a value directly.
 */
package com.garraro.android.util.directAccess;

import com.garraro.android.domain.GeofenceManager;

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
    // The field is written directly, so it cannot be private in the receiver class.
    instance.geofenceManager = geofenceManager;
  }
}
