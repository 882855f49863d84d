/*
 * Dagger factory that builds a BackgroundLocationPermissionGroupManager by constructor injection
 * and then fills the appState field it inherits. Each get() asks both providers again, so every
 * new instance receives whatever objects they currently supply.
 */
package com.garraro.android.util.permissions;

import com.garraro.android.model.AppState;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The constructor takes only the PermissionsSPAO; appState is a field on
    // DangerousPermissionGroupManager, so it is set afterwards through that class's injector.
    BackgroundLocationPermissionGroupManager instance = newInstance(permissionsSPAOProvider.get());
    DangerousPermissionGroupManager_MembersInjector.injectAppState(instance, appStateProvider.get());
    return instance;
  }

  // Unlike the factories with no inputs, each call returns a new factory wrapping the given
  // providers.
  public static BackgroundLocationPermissionGroupManager_Factory create(
      Provider<PermissionsSPAO> permissionsSPAOProvider, Provider<AppState> appStateProvider) {
    return new BackgroundLocationPermissionGroupManager_Factory(permissionsSPAOProvider, appStateProvider);
  }

  public static BackgroundLocationPermissionGroupManager newInstance(PermissionsSPAO permissionsSPAO) {
    return new BackgroundLocationPermissionGroupManager(permissionsSPAO);
  }
}
