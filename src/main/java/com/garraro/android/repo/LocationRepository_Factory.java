/*
 * Builds LocationRepository instances from five dependencies: a legacy foreground location
 * manager, a background location permission group manager, a CustomLocationProvider, the
 * Application and a PermissionsSPAO. The constructor and create only capture five providers; get
 * resolves them in constructor order and forwards them through newInstance. Each parameter type
 * differs, so an argument placed out of order fails to compile.
 */
package com.garraro.android.repo;

import android.app.Application;

import com.garraro.android.persistence.room.spao.PermissionsSPAO;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.permissions.BackgroundLocationPermissionGroupManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<LegacyRedfinForegroundLocationManager> redfinForegroundLocationManagerProvider;

  private final Provider<BackgroundLocationPermissionGroupManager> backgroundLocationPermissionManagerProvider;

  /**
   * Despite its name this field is the Provider wrapper; calling get on it yields the
   * CustomLocationProvider instance the repository receives.
   */
  private final Provider<CustomLocationProvider> customLocationProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  public LocationRepository_Factory(
      Provider<LegacyRedfinForegroundLocationManager> redfinForegroundLocationManagerProvider,
      Provider<BackgroundLocationPermissionGroupManager> backgroundLocationPermissionManagerProvider,
      Provider<CustomLocationProvider> customLocationProvider,
      Provider<Application> applicationProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    this.redfinForegroundLocationManagerProvider = redfinForegroundLocationManagerProvider;
    this.backgroundLocationPermissionManagerProvider = backgroundLocationPermissionManagerProvider;
    this.customLocationProvider = customLocationProvider;
    this.applicationProvider = applicationProvider;
    this.permissionsSPAOProvider = permissionsSPAOProvider;
  }

  /**
   * Resolution runs left to right, so the foreground manager provider is called first and the
   * PermissionsSPAO provider last; an exception partway leaves the later providers uncalled. Each
   * successful call returns a new repository.
   */
  @Override
  public LocationRepository get() {
    return newInstance(redfinForegroundLocationManagerProvider.get(), backgroundLocationPermissionManagerProvider.get(), customLocationProvider.get(), applicationProvider.get(), permissionsSPAOProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<LegacyRedfinForegroundLocationManager> redfinForegroundLocationManagerProvider,
      Provider<BackgroundLocationPermissionGroupManager> backgroundLocationPermissionManagerProvider,
      Provider<CustomLocationProvider> customLocationProvider,
      Provider<Application> applicationProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    return new LocationRepository_Factory(redfinForegroundLocationManagerProvider, backgroundLocationPermissionManagerProvider, customLocationProvider, applicationProvider, permissionsSPAOProvider);
  }

  /**
   * Direct construction path for callers that already hold all five objects; get routes through
   * it, so both paths reach the same constructor with the same argument order.
   */
  public static LocationRepository newInstance(
      LegacyRedfinForegroundLocationManager redfinForegroundLocationManager,
      BackgroundLocationPermissionGroupManager backgroundLocationPermissionManager,
      CustomLocationProvider customLocationProvider, Application application,
      PermissionsSPAO permissionsSPAO) {
    return new LocationRepository(redfinForegroundLocationManager, backgroundLocationPermissionManager, customLocationProvider, application, permissionsSPAO);
  }
}
