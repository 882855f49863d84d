/*
 * Builds SetCameraPositionStateToSearchPoly use cases for Dagger from three providers:
 * GetDefaultCameraPositionState and UpdateCameraPosition, both from this package, plus MapUtility.
 * The factory only stores the providers. Each get() resolves all three afresh and passes them to
 * newInstance(), so every use case gets its own lookup of its collaborators.
 */
package com.garraro.android.feature.search.data.map.map.logic;

import com.garraro.android.core.map.MapUtility;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetCameraPositionStateToSearchPoly_Factory implements Factory<SetCameraPositionStateToSearchPoly> {
  private final Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider;

  private final Provider<UpdateCameraPosition> updateCameraPositionProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  /**
   * Provider order must match newInstance() and the use case constructor; all three types differ,
   * so a mismatch fails to compile rather than passing the wrong object.
   */
  public SetCameraPositionStateToSearchPoly_Factory(
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider,
      Provider<UpdateCameraPosition> updateCameraPositionProvider,
      Provider<MapUtility> mapUtilityProvider) {
    this.getDefaultCameraPositionStateProvider = getDefaultCameraPositionStateProvider;
    this.updateCameraPositionProvider = updateCameraPositionProvider;
    this.mapUtilityProvider = mapUtilityProvider;
  }

  @Override
  public SetCameraPositionStateToSearchPoly get() {
    // Resolution runs in order: default camera state, then camera updater, then map utility. An
    // exception from any provider stops construction.
    return newInstance(getDefaultCameraPositionStateProvider.get(), updateCameraPositionProvider.get(), mapUtilityProvider.get());
  }

  public static SetCameraPositionStateToSearchPoly_Factory create(
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider,
      Provider<UpdateCameraPosition> updateCameraPositionProvider,
      Provider<MapUtility> mapUtilityProvider) {
    return new SetCameraPositionStateToSearchPoly_Factory(getDefaultCameraPositionStateProvider, updateCameraPositionProvider, mapUtilityProvider);
  }

  public static SetCameraPositionStateToSearchPoly newInstance(
      GetDefaultCameraPositionState getDefaultCameraPositionState,
      UpdateCameraPosition updateCameraPosition, MapUtility mapUtility) {
    return new SetCameraPositionStateToSearchPoly(getDefaultCameraPositionState, updateCameraPosition, mapUtility);
  }
}
