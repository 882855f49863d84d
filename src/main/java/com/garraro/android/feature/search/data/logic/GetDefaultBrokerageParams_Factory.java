/*
 * Supplies GetDefaultBrokerageParams instances to Dagger, combining the core MapUtility with
 * GetDefaultCameraPositionState from the map logic package. The two providers are stored untouched
 * at construction. get resolves MapUtility first, then the camera position state, and passes both
 * to newInstance. GetDefaultSearchParams_Factory in this package takes a provider of the resulting
 * type.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.map.MapUtility;
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultCameraPositionState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDefaultBrokerageParams_Factory implements Factory<GetDefaultBrokerageParams> {
  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider;

  public GetDefaultBrokerageParams_Factory(Provider<MapUtility> mapUtilityProvider,
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider) {
    this.mapUtilityProvider = mapUtilityProvider;
    this.getDefaultCameraPositionStateProvider = getDefaultCameraPositionStateProvider;
  }

  @Override
  public GetDefaultBrokerageParams get() {
    // A new object is built on each call.
    return newInstance(mapUtilityProvider.get(), getDefaultCameraPositionStateProvider.get());
  }

  public static GetDefaultBrokerageParams_Factory create(Provider<MapUtility> mapUtilityProvider,
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider) {
    return new GetDefaultBrokerageParams_Factory(mapUtilityProvider, getDefaultCameraPositionStateProvider);
  }

  /**
   * Argument order follows the GetDefaultBrokerageParams constructor, with MapUtility first and
   * the camera position state second.
   */
  public static GetDefaultBrokerageParams newInstance(MapUtility mapUtility,
      GetDefaultCameraPositionState getDefaultCameraPositionState) {
    return new GetDefaultBrokerageParams(mapUtility, getDefaultCameraPositionState);
  }
}
