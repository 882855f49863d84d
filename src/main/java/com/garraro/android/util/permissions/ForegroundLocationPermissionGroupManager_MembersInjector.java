/*
 * Sets appState on an already built ForegroundLocationPermissionGroupManager, drawing a fresh
 * value from the provider on each injectMembers call.
 */
package com.garraro.android.util.permissions;

import com.garraro.android.model.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The field belongs to DangerousPermissionGroupManager, so the base class's static
    // injectAppState performs the write.
    DangerousPermissionGroupManager_MembersInjector.injectAppState(instance, appStateProvider.get());
  }
}
