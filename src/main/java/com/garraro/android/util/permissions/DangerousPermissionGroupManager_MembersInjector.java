/*
 * Writes the appState field declared on DangerousPermissionGroupManager; the background and
 * foreground factories and injectors call the static injectAppState too, so the field is set in
 * this one place for all of them.
 */
package com.garraro.android.util.permissions;

import com.garraro.android.model.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DangerousPermissionGroupManager_MembersInjector implements MembersInjector<DangerousPermissionGroupManager> {
  private final Provider<AppState> appStateProvider;

  public DangerousPermissionGroupManager_MembersInjector(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<DangerousPermissionGroupManager> create(
      Provider<AppState> appStateProvider) {
    return new DangerousPermissionGroupManager_MembersInjector(appStateProvider);
  }

  @Override
  public void injectMembers(DangerousPermissionGroupManager instance) {
    // Takes a new value from the provider on every call.
    injectAppState(instance, appStateProvider.get());
  }

  public static void injectAppState(DangerousPermissionGroupManager instance, AppState appState) {
    // A direct field write, possible because this class shares the package with the protected
    // field.
    instance.appState = appState;
  }
}
