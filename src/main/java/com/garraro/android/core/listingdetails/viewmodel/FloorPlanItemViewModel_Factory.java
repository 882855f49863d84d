/*
 * Builds FloorPlanItemViewModel objects from three providers: the home, the floor-plan state
 * holder and the executor factory. The constructor and create only store the providers, and
 * nothing is resolved until get. get reads each provider in constructor order and hands the values
 * to newInstance. No instance is cached, so every get call constructs a new view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansExecutor;
import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansStateHolder;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloorPlanItemViewModel_Factory implements Factory<FloorPlanItemViewModel> {
  private final Provider<IHome> homeProvider;

  private final Provider<FloorPlansStateHolder> stateHolderProvider;

  private final Provider<FloorPlansExecutor.Factory> executorFactoryProvider;

  public FloorPlanItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<FloorPlansStateHolder> stateHolderProvider,
      Provider<FloorPlansExecutor.Factory> executorFactoryProvider) {
    this.homeProvider = homeProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.executorFactoryProvider = executorFactoryProvider;
  }

  @Override
  public FloorPlanItemViewModel get() {
    // Whether repeated calls see the same home or state holder depends on how those bindings are
    // scoped, not on this class.
    return newInstance(homeProvider.get(), stateHolderProvider.get(), executorFactoryProvider.get());
  }

  public static FloorPlanItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<FloorPlansStateHolder> stateHolderProvider,
      Provider<FloorPlansExecutor.Factory> executorFactoryProvider) {
    return new FloorPlanItemViewModel_Factory(homeProvider, stateHolderProvider, executorFactoryProvider);
  }

  /**
   * Builds the view model from values already in hand, without going through providers.
   */
  public static FloorPlanItemViewModel newInstance(IHome home, FloorPlansStateHolder stateHolder,
      FloorPlansExecutor.Factory executorFactory) {
    return new FloorPlanItemViewModel(home, stateHolder, executorFactory);
  }
}
