/*
 * Constructs LegacyRedfinForegroundLocationManager for Dagger. get() fetches AppState, Application
 * and GoogleApiClientProvider from their providers and calls the constructor through newInstance.
 * It then sets the permission manager field through the members injector, because that field is
 * not a constructor parameter and stays null until injection.
 */
package com.garraro.android.util;

import android.app.Application;

import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.model.AppState;
import com.garraro.android.util.permissions.ForegroundLocationPermissionGroupManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyRedfinForegroundLocationManager_Factory implements Factory<LegacyRedfinForegroundLocationManager> {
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
    // get() itself caches nothing: every call builds a new object and asks each provider again.
    LegacyRedfinForegroundLocationManager instance = newInstance(appStateProvider.get(), applicationProvider.get(), googleApiClientProvider.get());
    LegacyRedfinForegroundLocationManager_MembersInjector.injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
    return instance;
  }

  /**
   * create only stores the providers. newInstance skips field injection, so an object made with it
   * has a null locationPermissionManager.
   */
  public static LegacyRedfinForegroundLocationManager_Factory create(
      Provider<AppState> appStateProvider, Provider<Application> applicationProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ForegroundLocationPermissionGroupManager> locationPermissionManagerProvider) {
    return new LegacyRedfinForegroundLocationManager_Factory(appStateProvider, applicationProvider, googleApiClientProvider, locationPermissionManagerProvider);
  }

  public static LegacyRedfinForegroundLocationManager newInstance(AppState appState,
      Application application, GoogleApiClientProvider googleApiClientProvider) {
    return new LegacyRedfinForegroundLocationManager(appState, application, googleApiClientProvider);
  }
}
