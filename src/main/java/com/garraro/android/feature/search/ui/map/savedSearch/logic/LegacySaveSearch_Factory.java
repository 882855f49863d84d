/*
 * Builds LegacySaveSearch from four providers: a location manager, a geocoding use case, a map
 * utility and a CollectDisposable. The container gets this factory through create and calls get
 * whenever a LegacySaveSearch is needed. get resolves each provider and forwards the values to
 * newInstance, which calls the constructor. newInstance can also be called directly with
 * dependencies that are already built.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.logic;

import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.domain.search.LocationGeocodingUseCase;
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.rxjava.CollectDisposable;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacySaveSearch_Factory implements Factory<LegacySaveSearch> {
  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<LocationGeocodingUseCase> locationGeocodingUseCaseProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<CollectDisposable> collectDisposableProvider;

  public LegacySaveSearch_Factory(Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<LocationGeocodingUseCase> locationGeocodingUseCaseProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.locationGeocodingUseCaseProvider = locationGeocodingUseCaseProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.collectDisposableProvider = collectDisposableProvider;
  }

  @Override
  public LegacySaveSearch get() {
    // Each call yields a new LegacySaveSearch. The CollectDisposable and the other values are
    // fresh or shared depending on how their providers are scoped, not on this factory.
    return newInstance(redfinLocationManagerProvider.get(), locationGeocodingUseCaseProvider.get(), mapUtilityProvider.get(), collectDisposableProvider.get());
  }

  public static LegacySaveSearch_Factory create(
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<LocationGeocodingUseCase> locationGeocodingUseCaseProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    return new LegacySaveSearch_Factory(redfinLocationManagerProvider, locationGeocodingUseCaseProvider, mapUtilityProvider, collectDisposableProvider);
  }

  public static LegacySaveSearch newInstance(RedfinLocationManager redfinLocationManager,
      LocationGeocodingUseCase locationGeocodingUseCase, MapUtility mapUtility,
      CollectDisposable collectDisposable) {
    // The four arguments reach the constructor in the same order in which they are declared here.
    return new LegacySaveSearch(redfinLocationManager, locationGeocodingUseCase, mapUtility, collectDisposable);
  }
}
