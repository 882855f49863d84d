/*
 * Builds GisAvmExecuteSearchUseCase objects from providers for FetchAvmProperties, AppState and
 * MapUtility. The constructor only stores the three providers. Each get() call asks all three for
 * a value in argument order and passes them to a new use case. The static create builds the
 * factory, while newInstance skips the providers and wraps objects the caller already holds.
 */
package com.garraro.android.core.domain.search.brokerage.gisavm;

import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.FetchAvmProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GisAvmExecuteSearchUseCase_Factory implements Factory<GisAvmExecuteSearchUseCase> {
  private final Provider<FetchAvmProperties> fetchAvmPropertiesProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  public GisAvmExecuteSearchUseCase_Factory(
      Provider<FetchAvmProperties> fetchAvmPropertiesProvider,
      Provider<AppState> appStateProvider,
      Provider<MapUtility> mapUtilityProvider) {
    this.fetchAvmPropertiesProvider = fetchAvmPropertiesProvider;
    this.appStateProvider = appStateProvider;
    this.mapUtilityProvider = mapUtilityProvider;
  }

  @Override
  public GisAvmExecuteSearchUseCase get() {
    // Nothing is cached here, so every call returns a fresh use case. A null provider stored
    // earlier surfaces at this point as a NullPointerException rather than at construction.
    return new GisAvmExecuteSearchUseCase(
        fetchAvmPropertiesProvider.get(), appStateProvider.get(), mapUtilityProvider.get());
  }

  public static GisAvmExecuteSearchUseCase_Factory create(
      Provider<FetchAvmProperties> fetchAvmPropertiesProvider,
      Provider<AppState> appStateProvider,
      Provider<MapUtility> mapUtilityProvider) {
    return new GisAvmExecuteSearchUseCase_Factory(
        fetchAvmPropertiesProvider, appStateProvider, mapUtilityProvider);
  }

  public static GisAvmExecuteSearchUseCase newInstance(
      FetchAvmProperties fetchAvmProperties, AppState appState, MapUtility mapUtility) {
    return new GisAvmExecuteSearchUseCase(fetchAvmProperties, appState, mapUtility);
  }
}
