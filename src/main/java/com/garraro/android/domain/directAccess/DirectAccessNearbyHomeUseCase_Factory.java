/*
 * Creates DirectAccessNearbyHomeUseCase objects from a location manager and a
 * DirectAccessNearbyHomeRepository, each obtained through a provider. get() resolves the location
 * manager first and the repository second, matching the parameter order of newInstance and of the
 * use case constructor.
 */
package com.garraro.android.domain.directAccess;

import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.repo.directAccess.DirectAccessNearbyHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAccessNearbyHomeUseCase_Factory implements Factory<DirectAccessNearbyHomeUseCase> {
  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<DirectAccessNearbyHomeRepository> nearbyHomeRepositoryProvider;

  public DirectAccessNearbyHomeUseCase_Factory(
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<DirectAccessNearbyHomeRepository> nearbyHomeRepositoryProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.nearbyHomeRepositoryProvider = nearbyHomeRepositoryProvider;
  }

  @Override
  public DirectAccessNearbyHomeUseCase get() {
    // A new use case is built on every call, and whether its two dependencies are shared depends
    // on how the providers are scoped, not on this class.
    return newInstance(locationManagerProvider.get(), nearbyHomeRepositoryProvider.get());
  }

  public static DirectAccessNearbyHomeUseCase_Factory create(
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<DirectAccessNearbyHomeRepository> nearbyHomeRepositoryProvider) {
    return new DirectAccessNearbyHomeUseCase_Factory(locationManagerProvider, nearbyHomeRepositoryProvider);
  }

  /**
   * Lets callers that hold both dependencies skip the providers entirely.
   */
  public static DirectAccessNearbyHomeUseCase newInstance(
      RedfinLocationManager locationManager,
      DirectAccessNearbyHomeRepository nearbyHomeRepository) {
    return new DirectAccessNearbyHomeUseCase(locationManager, nearbyHomeRepository);
  }
}
