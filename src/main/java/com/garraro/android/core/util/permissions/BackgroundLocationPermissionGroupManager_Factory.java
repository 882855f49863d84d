/*
 * Supplies BackgroundLocationPermissionGroupManager instances to Dagger. get() first builds one
 * from the PermissionsSPAO provider's value, then sets its AppState member through the
 * DangerousPermissionGroupManager injector, so each call returns a new object that is fully
 * injected.
 */
package com.garraro.android.core.util.permissions;

import com.garraro.android.core.model.AppState;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundLocationPermissionGroupManager_Factory implements Factory<BackgroundLocationPermissionGroupManager> {
  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  private final Provider<AppState> appStateProvider;

  public BackgroundLocationPermissionGroupManager_Factory(
      Provider<PermissionsSPAO> permissionsSPAOProvider, Provider<AppState> appStateProvider) {
    this.permissionsSPAOProvider = permissionsSPAOProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public BackgroundLocationPermissionGroupManager get() {
    BackgroundLocationPermissionGroupManager instance = newInstance(permissionsSPAOProvider.get());
    // Member injection can only run after the constructor returns; an object taken straight from
    // newInstance has no AppState set.
    DangerousPermissionGroupManager_MembersInjector.injectAppState(instance, appStateProvider.get());
    return instance;
  }

  public static BackgroundLocationPermissionGroupManager_Factory create(
      Provider<PermissionsSPAO> permissionsSPAOProvider, Provider<AppState> appStateProvider) {
    return new BackgroundLocationPermissionGroupManager_Factory(permissionsSPAOProvider, appStateProvider);
  }

  /**
   * Constructs the object without member injection, so a caller that uses this directly must
   * inject AppState itself.
   */
  public static BackgroundLocationPermissionGroupManager newInstance(
      PermissionsSPAO permissionsSPAO) {
    return new BackgroundLocationPermissionGroupManager(permissionsSPAO);
  }
}
