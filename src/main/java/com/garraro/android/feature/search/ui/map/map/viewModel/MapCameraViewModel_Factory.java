/*
 * Builds MapCameraViewModel objects from providers of MapCameraIntentExecutor,
 * MapCameraStateHolder and GetMapCameraRequests. The first two are the types that
 * MapCameraIntentExecutor_Factory and MapCameraStateHolder_Factory produce. create() stores the
 * providers, and get() resolves all three and passes them to newInstance().
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import com.garraro.android.feature.search.data.map.map.logic.GetMapCameraRequests;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapCameraViewModel_Factory implements Factory<MapCameraViewModel> {
  private final Provider<MapCameraIntentExecutor> executorProvider;

  private final Provider<MapCameraStateHolder> stateHolderProvider;

  private final Provider<GetMapCameraRequests> getMapCameraRequestsProvider;

  public MapCameraViewModel_Factory(Provider<MapCameraIntentExecutor> executorProvider,
      Provider<MapCameraStateHolder> stateHolderProvider,
      Provider<GetMapCameraRequests> getMapCameraRequestsProvider) {
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.getMapCameraRequestsProvider = getMapCameraRequestsProvider;
  }

  @Override
  public MapCameraViewModel get() {
    // Arguments are evaluated left to right, so the executor is obtained before the state holder
    // and the camera-request source. Each call asks every provider again.
    return newInstance(executorProvider.get(), stateHolderProvider.get(), getMapCameraRequestsProvider.get());
  }

  public static MapCameraViewModel_Factory create(Provider<MapCameraIntentExecutor> executorProvider,
      Provider<MapCameraStateHolder> stateHolderProvider,
      Provider<GetMapCameraRequests> getMapCameraRequestsProvider) {
    return new MapCameraViewModel_Factory(executorProvider, stateHolderProvider, getMapCameraRequestsProvider);
  }

  /**
   * The argument order must follow the view model constructor.
   */
  public static MapCameraViewModel newInstance(MapCameraIntentExecutor executor,
      MapCameraStateHolder stateHolder, GetMapCameraRequests getMapCameraRequests) {
    return new MapCameraViewModel(executor, stateHolder, getMapCameraRequests);
  }
}
