/*
 * Fills the single PermissionsSPAO field of a LocationPermissionActivity from a provider that is
 * stored at construction and queried only when injectMembers runs.
 */
package com.garraro.android.activity.util;

import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LocationPermissionActivity_MembersInjector implements MembersInjector<LocationPermissionActivity> {
  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  public LocationPermissionActivity_MembersInjector(
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    this.permissionsSPAOProvider = permissionsSPAOProvider;
  }

  public static MembersInjector<LocationPermissionActivity> create(
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    return new LocationPermissionActivity_MembersInjector(permissionsSPAOProvider);
  }

  @Override
  public void injectMembers(LocationPermissionActivity instance) {
    injectPermissionsSPAO(instance, permissionsSPAOProvider.get());
  }

  /**
   * The method is public and static so other code can set the field directly. It assigns the
   * argument with no null check, so the field must not be private.
   */
  public static void injectPermissionsSPAO(LocationPermissionActivity instance,
      PermissionsSPAO permissionsSPAO) {
    instance.permissionsSPAO = permissionsSPAO;
  }
}
