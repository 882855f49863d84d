/*
 * Sets appState on an already built BackgroundLocationPermissionGroupManager, taking a fresh value
 * from the provider on each injectMembers call.
 */
package com.garraro.android.util.permissions;

import com.garraro.android.model.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundLocationPermissionGroupManager_MembersInjector implements MembersInjector<BackgroundLocationPermissionGroupManager> {
  private final Provider<AppState> appStateProvider;

  public BackgroundLocationPermissionGroupManager_MembersInjector(
      Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<BackgroundLocationPermissionGroupManager> create(
      Provider<AppState> appStateProvider) {
    return new BackgroundLocationPermissionGroupManager_MembersInjector(appStateProvider);
  }

  @Override
  public void injectMembers(BackgroundLocationPermissionGroupManager instance) {
    // The field is declared on DangerousPermissionGroupManager, so the write goes through that
    // class's static injectAppState rather than a method of its own.
    DangerousPermissionGroupManager_MembersInjector.injectAppState(instance, appStateProvider.get());
  }
}
