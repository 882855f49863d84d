/*
 * Supplies GetDefaultRentalParams instances to Dagger with the same two dependencies as the
 * brokerage variant: a MapUtility and a GetDefaultCameraPositionState. Each is read from its
 * provider only inside get and then handed to newInstance, so creating the factory resolves
 * nothing. A provider of the result is one of the three inputs to GetDefaultSearchParams_Factory.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.map.MapUtility;
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultCameraPositionState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDefaultRentalParams_Factory implements Factory<GetDefaultRentalParams> {
  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider;

  public GetDefaultRentalParams_Factory(Provider<MapUtility> mapUtilityProvider,
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider) {
    this.mapUtilityProvider = mapUtilityProvider;
    this.getDefaultCameraPositionStateProvider = getDefaultCameraPositionStateProvider;
  }

  @Override
  public GetDefaultRentalParams get() {
    // Each call yields a new GetDefaultRentalParams built from whatever the two providers return
    // at that moment.
    return newInstance(mapUtilityProvider.get(), getDefaultCameraPositionStateProvider.get());
  }

  public static GetDefaultRentalParams_Factory create(Provider<MapUtility> mapUtilityProvider,
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider) {
    return new GetDefaultRentalParams_Factory(mapUtilityProvider, getDefaultCameraPositionStateProvider);
  }

  public static GetDefaultRentalParams newInstance(MapUtility mapUtility,
      GetDefaultCameraPositionState getDefaultCameraPositionState) {
    return new GetDefaultRentalParams(mapUtility, getDefaultCameraPositionState);
  }
}
