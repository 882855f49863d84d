/*
 * Builds SetActiveSearchRegions for the Dagger graph. It draws on map tooling, search-parameter
 * and current-query use cases, and three sources of map position: current bounds, last-saved
 * bounds and a default camera position state. All six dependencies are held as Providers and
 * resolved only inside get(), which passes them in constructor order to newInstance. One of them,
 * GetLastSavedLatLngBoundsUseCase, is the type built by GetLastSavedLatLngBoundsUseCase_Factory,
 * so resolving it may also resolve a SearchValueRepository.
 */
package com.garraro.android.feature.search.ui.map.logic;

import com.garraro.android.core.map.MapUtility;
import com.garraro.android.feature.search.data.logic.ApplyToActiveSearchParameters;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultCameraPositionState;
import com.garraro.android.feature.search.ui.map.map.logic.GetCurrentLatLngBoundsOrNull;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetActiveSearchRegions_Factory implements Factory<SetActiveSearchRegions> {
  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider;

  private final Provider<GetCurrentLatLngBoundsOrNull> getCurrentLatLngBoundsOrNullProvider;

  /**
   * This field and the matching parameters are named getLastSavedLatLngBounds, while the type they
   * hold is GetLastSavedLatLngBoundsUseCase.
   */
  private final Provider<GetLastSavedLatLngBoundsUseCase> getLastSavedLatLngBoundsProvider;

  private final Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  public SetActiveSearchRegions_Factory(Provider<MapUtility> mapUtilityProvider,
      Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider,
      Provider<GetCurrentLatLngBoundsOrNull> getCurrentLatLngBoundsOrNullProvider,
      Provider<GetLastSavedLatLngBoundsUseCase> getLastSavedLatLngBoundsProvider,
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider) {
    this.mapUtilityProvider = mapUtilityProvider;
    this.applyToActiveSearchParametersProvider = applyToActiveSearchParametersProvider;
    this.getCurrentLatLngBoundsOrNullProvider = getCurrentLatLngBoundsOrNullProvider;
    this.getLastSavedLatLngBoundsProvider = getLastSavedLatLngBoundsProvider;
    this.getDefaultCameraPositionStateProvider = getDefaultCameraPositionStateProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
  }

  @Override
  public SetActiveSearchRegions get() {
    // All six providers are read left to right in constructor order. An exception from any one of
    // them leaves the rest unread and returns no instance.
    return newInstance(mapUtilityProvider.get(), applyToActiveSearchParametersProvider.get(), getCurrentLatLngBoundsOrNullProvider.get(), getLastSavedLatLngBoundsProvider.get(), getDefaultCameraPositionStateProvider.get(), getCurrentQueryUseCaseProvider.get());
  }

  public static SetActiveSearchRegions_Factory create(Provider<MapUtility> mapUtilityProvider,
      Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider,
      Provider<GetCurrentLatLngBoundsOrNull> getCurrentLatLngBoundsOrNullProvider,
      Provider<GetLastSavedLatLngBoundsUseCase> getLastSavedLatLngBoundsProvider,
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider) {
    // Returns a new factory on every call. It only stores the six providers.
    return new SetActiveSearchRegions_Factory(mapUtilityProvider, applyToActiveSearchParametersProvider, getCurrentLatLngBoundsOrNullProvider, getLastSavedLatLngBoundsProvider, getDefaultCameraPositionStateProvider, getCurrentQueryUseCaseProvider);
  }

  public static SetActiveSearchRegions newInstance(MapUtility mapUtility,
      ApplyToActiveSearchParameters applyToActiveSearchParameters,
      GetCurrentLatLngBoundsOrNull getCurrentLatLngBoundsOrNull,
      GetLastSavedLatLngBoundsUseCase getLastSavedLatLngBounds,
      GetDefaultCameraPositionState getDefaultCameraPositionState,
      GetCurrentQueryUseCase getCurrentQueryUseCase) {
    // Passes the six resolved dependencies straight into a new SetActiveSearchRegions. Callers
    // that already hold them can use this without any Provider.
    return new SetActiveSearchRegions(mapUtility, applyToActiveSearchParameters, getCurrentLatLngBoundsOrNull, getLastSavedLatLngBounds, getDefaultCameraPositionState, getCurrentQueryUseCase);
  }
}
