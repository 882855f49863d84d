/*
 * Builds MapViewPortUseCase objects for Dagger from five providers: display, map events, location,
 * map utility and the search repository. The constructor only stores the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and hands them to newInstance, so
 * every get() call constructs a new use case. create is a static twin of the constructor, and
 * newInstance lets code that already holds the five dependencies build the object without any
 * providers.
 */
package com.garraro.android.domain.search;

import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.map.MapEventManager;
import com.garraro.android.map.MapUtility;
import com.garraro.android.repo.SearchRepository;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewPortUseCase_Factory implements Factory<MapViewPortUseCase> {
  /**
   * The providers are stored instead of their values, so each get() asks them afresh. A null
   * provider is not caught here and fails only when get() runs, with a NullPointerException.
   */
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<MapEventManager> mapEventManagerProvider;

  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public MapViewPortUseCase_Factory(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<MapEventManager> mapEventManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.mapEventManagerProvider = mapEventManagerProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public MapViewPortUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // display first and repository last. The order matters only if a provider has side effects or
    // throws partway.
    return newInstance(displayUtilProvider.get(), mapEventManagerProvider.get(), redfinLocationManagerProvider.get(), mapUtilityProvider.get(), searchRepositoryProvider.get());
  }

  public static MapViewPortUseCase_Factory create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<MapEventManager> mapEventManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new MapViewPortUseCase_Factory(displayUtilProvider, mapEventManagerProvider, redfinLocationManagerProvider, mapUtilityProvider, searchRepositoryProvider);
  }

  public static MapViewPortUseCase newInstance(DisplayUtil displayUtil,
      MapEventManager mapEventManager, RedfinLocationManager redfinLocationManager,
      MapUtility mapUtility, SearchRepository searchRepository) {
    return new MapViewPortUseCase(displayUtil, mapEventManager, redfinLocationManager, mapUtility, searchRepository);
  }
}
