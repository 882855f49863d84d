/*
 * Supplies MapViewPortUseCase to dagger from five providers: display, map event, location, map
 * utility and search repository dependencies. create() and the constructor only store the
 * providers. get() calls each provider once, left to right, and passes the results to
 * newInstance(), the one place the use case is constructed. Nothing is cached, so every get()
 * builds a new MapViewPortUseCase.
 */
package com.garraro.android.core.domain.search;

import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager;
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.repo.SearchRepository;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewPortUseCase_Factory implements Factory<MapViewPortUseCase> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<MapLegacyEventManager> mapEventManagerProvider;

  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public MapViewPortUseCase_Factory(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    // There are no null checks; a missing provider only surfaces as an exception when get() calls
    // it.
    this.displayUtilProvider = displayUtilProvider;
    this.mapEventManagerProvider = mapEventManagerProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * If a provider throws, or is null, the call ends before newInstance() runs, and later providers
   * are not asked.
   */
  @Override
  public MapViewPortUseCase get() {
    return newInstance(
        displayUtilProvider.get(),
        mapEventManagerProvider.get(),
        redfinLocationManagerProvider.get(),
        mapUtilityProvider.get(),
        searchRepositoryProvider.get());
  }

  public static MapViewPortUseCase_Factory create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new MapViewPortUseCase_Factory(
        displayUtilProvider,
        mapEventManagerProvider,
        redfinLocationManagerProvider,
        mapUtilityProvider,
        searchRepositoryProvider);
  }

  /**
   * Callers that already hold the dependencies can use this directly. The argument order matches
   * the constructor's, and the five types are distinct, so a mismatch shows up as a type error.
   */
  public static MapViewPortUseCase newInstance(
      DisplayUtil displayUtil,
      MapLegacyEventManager mapEventManager,
      RedfinLocationManager redfinLocationManager,
      MapUtility mapUtility,
      SearchRepository searchRepository) {
    return new MapViewPortUseCase(
        displayUtil, mapEventManager, redfinLocationManager, mapUtility, searchRepository);
  }
}
