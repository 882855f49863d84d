/*
 * Creates GetCurrentLatLngBoundsOrNull objects that depend on a MapCameraStateHolder; create wraps
 * the holder's provider, and get resolves it and forwards the result to newInstance.
 */
package com.garraro.android.feature.search.ui.map.map.logic;

import com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentLatLngBoundsOrNull_Factory implements Factory<GetCurrentLatLngBoundsOrNull> {
  private final Provider<MapCameraStateHolder> mapCameraStateHolderProvider;

  public GetCurrentLatLngBoundsOrNull_Factory(
      Provider<MapCameraStateHolder> mapCameraStateHolderProvider) {
    this.mapCameraStateHolderProvider = mapCameraStateHolderProvider;
  }

  @Override
  public GetCurrentLatLngBoundsOrNull get() {
    // newInstance can also be called directly with a holder already in hand; get is the
    // provider-driven path into the same constructor, fetching the holder at call time.
    return newInstance(mapCameraStateHolderProvider.get());
  }

  public static GetCurrentLatLngBoundsOrNull_Factory create(
      Provider<MapCameraStateHolder> mapCameraStateHolderProvider) {
    return new GetCurrentLatLngBoundsOrNull_Factory(mapCameraStateHolderProvider);
  }

  public static GetCurrentLatLngBoundsOrNull newInstance(
      MapCameraStateHolder mapCameraStateHolder) {
    return new GetCurrentLatLngBoundsOrNull(mapCameraStateHolder);
  }
}
