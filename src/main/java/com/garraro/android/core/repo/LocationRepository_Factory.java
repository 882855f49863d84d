/*
 * Builds a LocationRepository for Dagger from four dependencies: a legacy foreground location
 * manager, a CustomLocationProvider, the Application and a PermissionsSPAO. Each one is supplied
 * through its own provider. The constructor and create only store the providers. The get method
 * resolves all four in declaration order and passes them to newInstance, which calls the
 * LocationRepository constructor.
 */
package com.garraro.android.core.repo;

import android.app.Application;

import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<LegacyRedfinForegroundLocationManager> redfinForegroundLocationManagerProvider;

  /**
   * Despite its name, this field is a Dagger Provider that yields CustomLocationProvider objects,
   * not a location provider itself.
   */
  private final Provider<CustomLocationProvider> customLocationProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  public LocationRepository_Factory(
      Provider<LegacyRedfinForegroundLocationManager> redfinForegroundLocationManagerProvider,
      Provider<CustomLocationProvider> customLocationProvider,
      Provider<Application> applicationProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    this.redfinForegroundLocationManagerProvider = redfinForegroundLocationManagerProvider;
    this.customLocationProvider = customLocationProvider;
    this.applicationProvider = applicationProvider;
    this.permissionsSPAOProvider = permissionsSPAOProvider;
  }

  @Override
  public LocationRepository get() {
    // The location manager is resolved first and the permissions SPAO last. An exception from an
    // earlier provider prevents the later ones from being queried.
    return newInstance(redfinForegroundLocationManagerProvider.get(), customLocationProvider.get(), applicationProvider.get(), permissionsSPAOProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<LegacyRedfinForegroundLocationManager> redfinForegroundLocationManagerProvider,
      Provider<CustomLocationProvider> customLocationProvider,
      Provider<Application> applicationProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    return new LocationRepository_Factory(redfinForegroundLocationManagerProvider, customLocationProvider, applicationProvider, permissionsSPAOProvider);
  }

  /**
   * The order is manager, custom provider, Application, then permissions SPAO. Any change to the
   * LocationRepository constructor must be mirrored here.
   */
  public static LocationRepository newInstance(
      LegacyRedfinForegroundLocationManager redfinForegroundLocationManager,
      CustomLocationProvider customLocationProvider, Application application,
      PermissionsSPAO permissionsSPAO) {
    return new LocationRepository(redfinForegroundLocationManager, customLocationProvider, application, permissionsSPAO);
  }
}
