/*
 * Copies a PermissionsSPAO and a location manager from their providers into a
 * LocationPermissionActivity's fields. The constructor, or create with the same arguments, only
 * stores the two providers. The providers are read each time injectMembers runs, and each value
 * goes to the matching static setter. Those setters write the activity fields directly, so they
 * can also be called alone to set one field with a value the caller already holds.
 */
package com.garraro.android.core.activity.util;

import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LocationPermissionActivity_MembersInjector implements MembersInjector<LocationPermissionActivity> {
  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  public LocationPermissionActivity_MembersInjector(Provider<PermissionsSPAO> permissionsSPAOProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider) {
    // Only references are kept here; no provider is asked for a value until injectMembers.
    this.permissionsSPAOProvider = permissionsSPAOProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
  }

  public static MembersInjector<LocationPermissionActivity> create(
      Provider<PermissionsSPAO> permissionsSPAOProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider) {
    return new LocationPermissionActivity_MembersInjector(permissionsSPAOProvider, redfinLocationManagerProvider);
  }

  @Override
  public void injectMembers(LocationPermissionActivity instance) {
    // Each provider's get() runs once per call, permissions store first, so if it throws the
    // location manager field is left unset.
    injectPermissionsSPAO(instance, permissionsSPAOProvider.get());
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
  }

  public static void injectPermissionsSPAO(LocationPermissionActivity instance,
      PermissionsSPAO permissionsSPAO) {
    // Direct field write, so permissionsSPAO must be visible from this package;
    // redfinLocationManager is not touched.
    instance.permissionsSPAO = permissionsSPAO;
  }

  public static void injectRedfinLocationManager(LocationPermissionActivity instance,
      RedfinLocationManager redfinLocationManager) {
    instance.redfinLocationManager = redfinLocationManager;
  }
}
