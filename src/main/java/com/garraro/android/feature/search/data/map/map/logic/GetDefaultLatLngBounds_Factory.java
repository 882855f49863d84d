/*
 * Creates GetDefaultLatLngBounds use cases for Dagger, each given a GetDefaultCameraPositionState
 * from the stored provider. When that provider is backed directly by
 * GetDefaultCameraPositionState_Factory, every get() here also builds a fresh camera position use
 * case.
 */
package com.garraro.android.feature.search.data.map.map.logic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDefaultLatLngBounds_Factory implements Factory<GetDefaultLatLngBounds> {
  private final Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider;

  public GetDefaultLatLngBounds_Factory(
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider) {
    this.getDefaultCameraPositionStateProvider = getDefaultCameraPositionStateProvider;
  }

  @Override
  public GetDefaultLatLngBounds get() {
    // Each use case built here gets its own GetDefaultCameraPositionState unless the binding
    // behind the provider caches it.
    return newInstance(getDefaultCameraPositionStateProvider.get());
  }

  public static GetDefaultLatLngBounds_Factory create(
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider) {
    return new GetDefaultLatLngBounds_Factory(getDefaultCameraPositionStateProvider);
  }

  public static GetDefaultLatLngBounds newInstance(
      GetDefaultCameraPositionState getDefaultCameraPositionState) {
    return new GetDefaultLatLngBounds(getDefaultCameraPositionState);
  }
}
