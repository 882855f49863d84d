/*
 * Creates GetMapCameraRequests use cases for Dagger around the MapCameraRepository the provider
 * returns at each get(); FitCameraToSearchPoly takes the same repository type.
 */
package com.garraro.android.feature.search.data.map.map.logic;

import com.garraro.android.feature.search.data.map.map.repo.MapCameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMapCameraRequests_Factory implements Factory<GetMapCameraRequests> {
  private final Provider<MapCameraRepository> mapCameraRepositoryProvider;

  public GetMapCameraRequests_Factory(Provider<MapCameraRepository> mapCameraRepositoryProvider) {
    this.mapCameraRepositoryProvider = mapCameraRepositoryProvider;
  }

  @Override
  public GetMapCameraRequests get() {
    return newInstance(mapCameraRepositoryProvider.get());
  }

  public static GetMapCameraRequests_Factory create(
      Provider<MapCameraRepository> mapCameraRepositoryProvider) {
    return new GetMapCameraRequests_Factory(mapCameraRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository. get() calls this, so a change to the
   * constructor arguments is made here and in the provider wiring.
   */
  public static GetMapCameraRequests newInstance(MapCameraRepository mapCameraRepository) {
    return new GetMapCameraRequests(mapCameraRepository);
  }
}
