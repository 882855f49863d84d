/*
 * Sets the field-injected ForegroundLocationPermissionGroupManager on a manager instance.
 * injectMembers takes one from the provider and passes it to the static
 * injectLocationPermissionManager, which the factory also calls directly after construction.
 */
package com.garraro.android.util;

import com.garraro.android.util.permissions.ForegroundLocationPermissionGroupManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyRedfinForegroundLocationManager_MembersInjector implements MembersInjector<LegacyRedfinForegroundLocationManager> {
  private final Provider<ForegroundLocationPermissionGroupManager> locationPermissionManagerProvider;

  public LegacyRedfinForegroundLocationManager_MembersInjector(
      Provider<ForegroundLocationPermissionGroupManager> locationPermissionManagerProvider) {
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
  }

  public static MembersInjector<LegacyRedfinForegroundLocationManager> create(
      Provider<ForegroundLocationPermissionGroupManager> locationPermissionManagerProvider) {
    return new LegacyRedfinForegroundLocationManager_MembersInjector(locationPermissionManagerProvider);}

  @Override
  public void injectMembers(LegacyRedfinForegroundLocationManager instance) {
    injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
  }

  public static void injectLocationPermissionManager(LegacyRedfinForegroundLocationManager instance,
      ForegroundLocationPermissionGroupManager locationPermissionManager) {
    // Assigns the package-private field directly, which is why this class sits in the same package
    // as the manager.
    instance.locationPermissionManager = locationPermissionManager;
  }
}
