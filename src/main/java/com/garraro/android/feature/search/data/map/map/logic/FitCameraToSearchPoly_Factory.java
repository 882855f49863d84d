/*
 * Creates FitCameraToSearchPoly use cases for Dagger around a MapCameraRepository, which
 * GetMapCameraRequests in this package also takes. The two work on one camera repository only if
 * the provider hands out a shared instance.
 */
package com.garraro.android.feature.search.data.map.map.logic;

import com.garraro.android.feature.search.data.map.map.repo.MapCameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FitCameraToSearchPoly_Factory implements Factory<FitCameraToSearchPoly> {
  private final Provider<MapCameraRepository> mapCameraRepositoryProvider;

  public FitCameraToSearchPoly_Factory(Provider<MapCameraRepository> mapCameraRepositoryProvider) {
    this.mapCameraRepositoryProvider = mapCameraRepositoryProvider;
  }

  @Override
  public FitCameraToSearchPoly get() {
    // The repository is fetched on each get(), so a factory created early still picks up whatever
    // the provider yields later.
    return newInstance(mapCameraRepositoryProvider.get());
  }

  public static FitCameraToSearchPoly_Factory create(
      Provider<MapCameraRepository> mapCameraRepositoryProvider) {
    return new FitCameraToSearchPoly_Factory(mapCameraRepositoryProvider);
  }

  public static FitCameraToSearchPoly newInstance(MapCameraRepository mapCameraRepository) {
    return new FitCameraToSearchPoly(mapCameraRepository);
  }
}
