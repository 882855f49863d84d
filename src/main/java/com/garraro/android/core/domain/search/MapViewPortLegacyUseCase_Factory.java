/*
 * Dagger factory that assembles a MapViewPortLegacyUseCase from five dependencies: display
 * utilities, the map event manager, the location manager, map utilities and the search repository.
 * The constructor and create() only store the providers, so nothing is resolved until get() runs.
 * get() then resolves each provider once, in declaration order, and hands the results to
 * newInstance, which calls the use case constructor with the same argument order.
 */
package com.garraro.android.core.domain.search;

import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.repo.SearchRepository;
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapViewPortLegacyUseCase_Factory implements Factory<MapViewPortLegacyUseCase> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<MapLegacyEventManager> mapEventManagerProvider;

  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Only stores the providers; none of them is called while the factory is built.
   */
  public MapViewPortLegacyUseCase_Factory(Provider<DisplayUtil> displayUtilProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<MapUtility> mapUtilityProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.mapEventManagerProvider = mapEventManagerProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public MapViewPortLegacyUseCase get() {
    // Providers are resolved left to right, so any side effects of creating these dependencies
    // happen in this order, and every call yields a new use case.
    return newInstance(displayUtilProvider.get(), mapEventManagerProvider.get(), redfinLocationManagerProvider.get(), mapUtilityProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same five providers in the same order.
   */
  public static MapViewPortLegacyUseCase_Factory create(Provider<DisplayUtil> displayUtilProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<MapUtility> mapUtilityProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new MapViewPortLegacyUseCase_Factory(displayUtilProvider, mapEventManagerProvider, redfinLocationManagerProvider, mapUtilityProvider, searchRepositoryProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so the use case can be constructed without
   * a Dagger graph.
   */
  public static MapViewPortLegacyUseCase newInstance(DisplayUtil displayUtil,
      MapLegacyEventManager mapEventManager, RedfinLocationManager redfinLocationManager,
      MapUtility mapUtility, SearchRepository searchRepository) {
    return new MapViewPortLegacyUseCase(displayUtil, mapEventManager, redfinLocationManager, mapUtility, searchRepository);
  }
}
