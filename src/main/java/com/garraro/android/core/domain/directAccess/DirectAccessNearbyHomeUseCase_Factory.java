/*
 * Produces DirectAccessNearbyHomeUseCase objects for Dagger from a location manager provider and a
 * nearby-home repository provider. The constructor and create only store the providers. get()
 * resolves both, in that order, and hands them to newInstance, which is also the entry point when
 * both dependencies are already built.
 */
package com.garraro.android.core.domain.directAccess;

import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.repo.directAccess.DirectAccessNearbyHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAccessNearbyHomeUseCase_Factory implements Factory<DirectAccessNearbyHomeUseCase> {
  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<DirectAccessNearbyHomeRepository> nearbyHomeRepositoryProvider;

  public DirectAccessNearbyHomeUseCase_Factory(
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<DirectAccessNearbyHomeRepository> nearbyHomeRepositoryProvider) {
    // There is no null check here; a null provider surfaces as a NullPointerException only when
    // get() is called.
    this.locationManagerProvider = locationManagerProvider;
    this.nearbyHomeRepositoryProvider = nearbyHomeRepositoryProvider;
  }

  @Override
  public DirectAccessNearbyHomeUseCase get() {
    // Each call builds a new use case object.
    return newInstance(locationManagerProvider.get(), nearbyHomeRepositoryProvider.get());
  }

  public static DirectAccessNearbyHomeUseCase_Factory create(
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<DirectAccessNearbyHomeRepository> nearbyHomeRepositoryProvider) {
    return new DirectAccessNearbyHomeUseCase_Factory(locationManagerProvider, nearbyHomeRepositoryProvider);
  }

  public static DirectAccessNearbyHomeUseCase newInstance(
      RedfinLocationManager locationManager,
      DirectAccessNearbyHomeRepository nearbyHomeRepository) {
    return new DirectAccessNearbyHomeUseCase(locationManager, nearbyHomeRepository);
  }
}
