/*
 * Injects the AppState member into a BackgroundLocationPermissionGroupManager that already exists.
 * Each injectMembers call reads a value from the provider and hands the assignment to the
 * DangerousPermissionGroupManager injector.
 */
package com.garraro.android.core.util.permissions;

import com.garraro.android.core.model.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    // The provider is read when injection happens, not when this injector is built, so separate
    // calls may receive different AppState values.
    DangerousPermissionGroupManager_MembersInjector.injectAppState(instance, appStateProvider.get());
  }
}
