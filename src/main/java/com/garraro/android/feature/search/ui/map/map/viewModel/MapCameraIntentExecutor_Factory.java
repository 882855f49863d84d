/*
 * Builds MapCameraIntentExecutor objects from a single provider of
 * SetCameraPositionStateToSearchPoly, resolved only when get() runs. create() wires the provider,
 * and newInstance() calls the constructor.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import com.garraro.android.feature.search.data.map.map.logic.SetCameraPositionStateToSearchPoly;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapCameraIntentExecutor_Factory implements Factory<MapCameraIntentExecutor> {
  private final Provider<SetCameraPositionStateToSearchPoly> setCameraPositionStateToSearchPolyProvider;

  public MapCameraIntentExecutor_Factory(
      Provider<SetCameraPositionStateToSearchPoly> setCameraPositionStateToSearchPolyProvider) {
    this.setCameraPositionStateToSearchPolyProvider = setCameraPositionStateToSearchPolyProvider;
  }

  @Override
  public MapCameraIntentExecutor get() {
    // Each call asks the provider again, so executors share the SetCameraPositionStateToSearchPoly
    // instance only if that binding is scoped.
    return newInstance(setCameraPositionStateToSearchPolyProvider.get());
  }

  public static MapCameraIntentExecutor_Factory create(
      Provider<SetCameraPositionStateToSearchPoly> setCameraPositionStateToSearchPolyProvider) {
    // Returns a new factory on each call, since it keeps the given provider.
    return new MapCameraIntentExecutor_Factory(setCameraPositionStateToSearchPolyProvider);
  }

  public static MapCameraIntentExecutor newInstance(SetCameraPositionStateToSearchPoly setCameraPositionStateToSearchPoly) {
    return new MapCameraIntentExecutor(setCameraPositionStateToSearchPoly);
  }
}
