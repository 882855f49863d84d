/*
 * Builds MapCameraStateHolder objects. It resolves GetDefaultCameraPositionState from its provider
 * when get() runs and passes it to newInstance(), the one place that calls the constructor.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import com.garraro.android.feature.search.data.map.map.logic.GetDefaultCameraPositionState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapCameraStateHolder_Factory implements Factory<MapCameraStateHolder> {
  private final Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider;

  public MapCameraStateHolder_Factory(
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider) {
    this.getDefaultCameraPositionStateProvider = getDefaultCameraPositionStateProvider;
  }

  @Override
  public MapCameraStateHolder get() {
    // Nothing is resolved before this call, and a fresh holder is built every time, however the
    // provider is scoped.
    return newInstance(getDefaultCameraPositionStateProvider.get());
  }

  public static MapCameraStateHolder_Factory create(
      Provider<GetDefaultCameraPositionState> getDefaultCameraPositionStateProvider) {
    // Returns a new factory on each call because it captures the provider.
    return new MapCameraStateHolder_Factory(getDefaultCameraPositionStateProvider);
  }

  public static MapCameraStateHolder newInstance(
      GetDefaultCameraPositionState getDefaultCameraPositionState) {
    return new MapCameraStateHolder(getDefaultCameraPositionState);
  }
}
