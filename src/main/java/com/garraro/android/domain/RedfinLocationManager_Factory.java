/*
 * Builds the location manager class of this package for Dagger. On every get() it takes a
 * LocationRepository from its provider and passes it to newInstance(), which constructs a new
 * manager each time.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedfinLocationManager_Factory implements Factory<RedfinLocationManager> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public RedfinLocationManager_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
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

  /**
   * Lets callers that already hold a LocationRepository construct the manager without any
   * provider.
   */
  public static RedfinLocationManager newInstance(LocationRepository locationRepository) {
    return new RedfinLocationManager(locationRepository);
  }
}
