/*
 * Builds ForegroundLocationPermissionGroupManager for Dagger in two steps: constructor injection
 * of the PermissionsSPAO, then field injection of the AppState that the base permission manager
 * declares. Each get() makes a new manager and reads both providers once.
 */
package com.garraro.android.core.util.permissions;

import com.garraro.android.core.model.AppState;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForegroundLocationPermissionGroupManager_Factory implements Factory<ForegroundLocationPermissionGroupManager> {
  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  private final Provider<AppState> appStateProvider;

  public ForegroundLocationPermissionGroupManager_Factory(
      Provider<PermissionsSPAO> permissionsSPAOProvider, Provider<AppState> appStateProvider) {
    this.permissionsSPAOProvider = permissionsSPAOProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public ForegroundLocationPermissionGroupManager get() {
    // newInstance alone returns a manager whose appState is still unset; only get() completes the
    // injection.
    ForegroundLocationPermissionGroupManager instance = newInstance(permissionsSPAOProvider.get());
    // Reuses the base class's static injector, since the field lives in
    // DangerousPermissionGroupManager.
    DangerousPermissionGroupManager_MembersInjector.injectAppState(instance, appStateProvider.get());
    return instance;
  }

  public static ForegroundLocationPermissionGroupManager_Factory create(
      Provider<PermissionsSPAO> permissionsSPAOProvider, Provider<AppState> appStateProvider) {
    return new ForegroundLocationPermissionGroupManager_Factory(permissionsSPAOProvider, appStateProvider);
  }

  public static ForegroundLocationPermissionGroupManager newInstance(
      PermissionsSPAO permissionsSPAO) {
    return new ForegroundLocationPermissionGroupManager(permissionsSPAO);
  }
}
