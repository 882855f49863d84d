/*
 * Builds GetCameraPositionStateForSearchPoly objects for Dagger from four providers: a
 * search-results lookup by query key, a default camera position state, a camera position updater
 * and a MapUtility. The constructor only stores the providers. Each get() call resolves one value
 * from every provider and passes them to newInstance, which calls the target constructor with the
 * same four arguments in the same order. The static create and newInstance methods let a caller
 * build either the factory or a finished instance without constructing the other first.
 */
package com.garraro.android.feature.search.data.map.map.logic;

import com.garraro.android.core.map.MapUtility;
import com.garraro.android.feature.search.data.logic.GetSearchResultsByQueryKey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCameraPositionStateForSearchPoly_Factory implements Factory<GetCameraPositionStateForSearchPoly> {
  private final Provider<GetSearchResultsByQueryKey> getSearchResultsByQueryKeyProvider;

  private final Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider;

  private final Provider<UpdateCameraPosition> updateCameraPositionProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  public GetCameraPositionStateForSearchPoly_Factory(
      Provider<GetSearchResultsByQueryKey> getSearchResultsByQueryKeyProvider,
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider,
      Provider<UpdateCameraPosition> updateCameraPositionProvider,
      Provider<MapUtility> mapUtilityProvider) {
    this.getSearchResultsByQueryKeyProvider = getSearchResultsByQueryKeyProvider;
    this.getDefaultCameraPositionStateProvider = getDefaultCameraPositionStateProvider;
    this.updateCameraPositionProvider = updateCameraPositionProvider;
    this.mapUtilityProvider = mapUtilityProvider;
  }

  @Override
  public GetCameraPositionStateForSearchPoly get() {
    // The providers are read in argument order on every call, so whether two calls share
    // dependencies depends only on how each provider was bound.
    return newInstance(getSearchResultsByQueryKeyProvider.get(), getDefaultCameraPositionStateProvider.get(), updateCameraPositionProvider.get(), mapUtilityProvider.get());
  }

  public static GetCameraPositionStateForSearchPoly_Factory create(
      Provider<GetSearchResultsByQueryKey> getSearchResultsByQueryKeyProvider,
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider,
      Provider<UpdateCameraPosition> updateCameraPositionProvider,
      Provider<MapUtility> mapUtilityProvider) {
    return new GetCameraPositionStateForSearchPoly_Factory(getSearchResultsByQueryKeyProvider, getDefaultCameraPositionStateProvider, updateCameraPositionProvider, mapUtilityProvider);
  }

  /**
   * Takes already-resolved dependencies, so a test or another factory can build the object
   * directly without wrapping each value in a provider.
   */
  public static GetCameraPositionStateForSearchPoly newInstance(
      GetSearchResultsByQueryKey getSearchResultsByQueryKey,
      GetDefaultCameraPositionState getDefaultCameraPositionState,
      UpdateCameraPosition updateCameraPosition, MapUtility mapUtility) {
    return new GetCameraPositionStateForSearchPoly(getSearchResultsByQueryKey, getDefaultCameraPositionState, updateCameraPosition, mapUtility);
  }
}
