/*
 * Field injection for an existing ForegroundLocationPermissionGroupManager: injectMembers reads
 * AppState from its provider on each call and delegates to the base class's static injectAppState,
 * since that field belongs to DangerousPermissionGroupManager.
 */
package com.garraro.android.core.util.permissions;

import com.garraro.android.core.model.AppState;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ForegroundLocationPermissionGroupManager_MembersInjector implements MembersInjector<ForegroundLocationPermissionGroupManager> {
  private final Provider<AppState> appStateProvider;

  public ForegroundLocationPermissionGroupManager_MembersInjector(
      Provider<AppState> appStateProvider) {

    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<ForegroundLocationPermissionGroupManager> create(
      Provider<AppState> appStateProvider) {
    return new ForegroundLocationPermissionGroupManager_MembersInjector(appStateProvider);
  }

  @Override
  public void injectMembers(ForegroundLocationPermissionGroupManager instance) {
    // The PermissionsSPAO is not set here; it arrives through the constructor.
    DangerousPermissionGroupManager_MembersInjector.injectAppState(instance, appStateProvider.get());
  }
}
