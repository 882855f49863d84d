/*
 * Builds LegacyRedfinForegroundLocationManager instances for Dagger from four providers. get()
 * first calls the constructor with the app state, application and Google API client provider, then
 * assigns the permission manager through the members injector, so that field is still null while
 * the constructor runs. create() wraps the providers in a factory, and newInstance() runs only the
 * constructor, leaving the injected field unset for the caller to fill.
 */
package com.garraro.android.core.util;

import android.app.Application;

import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.permissions.ForegroundLocationPermissionGroupManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyRedfinForegroundLocationManager_Factory
    implements Factory<LegacyRedfinForegroundLocationManager> {
  private final Provider<AppState> appStateProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<ForegroundLocationPermissionGroupManager> locationPermissionManagerProvider;

  public LegacyRedfinForegroundLocationManager_Factory(Provider<AppState> appStateProvider,
      Provider<Application> applicationProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ForegroundLocationPermissionGroupManager> locationPermissionManagerProvider) {
    this.appStateProvider = appStateProvider;
    this.applicationProvider = applicationProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
  }

  @Override
  public LegacyRedfinForegroundLocationManager get() {
    // Constructor runs first; the permission manager is injected only afterwards.
    LegacyRedfinForegroundLocationManager instance =
        newInstance(appStateProvider.get(), applicationProvider.get(), googleApiClientProvider.get());
    LegacyRedfinForegroundLocationManager_MembersInjector.injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
    return instance;
  }

  public static LegacyRedfinForegroundLocationManager_Factory create(
      Provider<AppState> appStateProvider, Provider<Application> applicationProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ForegroundLocationPermissionGroupManager> locationPermissionManagerProvider) {
    return new LegacyRedfinForegroundLocationManager_Factory(appStateProvider, applicationProvider, googleApiClientProvider, locationPermissionManagerProvider);
  }

  /**
   * Does not inject locationPermissionManager; permission checks need it set first.
   */
  public static LegacyRedfinForegroundLocationManager newInstance(AppState appState,
      Application application, GoogleApiClientProvider googleApiClientProvider) {
    return new LegacyRedfinForegroundLocationManager(appState, application, googleApiClientProvider);
  }
}
