/*
 * Builds the location manager type in this package from a LocationRepository, which is held as a
 * provider and resolved only when get() is called, yielding a new manager on each call.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RedfinLocationManager_Factory implements Factory<RedfinLocationManager> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public RedfinLocationManager_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public RedfinLocationManager get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static RedfinLocationManager_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new RedfinLocationManager_Factory(locationRepositoryProvider);
  }

  public static RedfinLocationManager newInstance(LocationRepository locationRepository) {
    // Direct construction path for callers that already hold a LocationRepository instance.
    return new RedfinLocationManager(locationRepository);
  }
}
