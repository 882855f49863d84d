/*
 * Builds RegionsViewModel objects from five providers: the regions intent executor, its state
 * holder, the current-query use case, the draw-your-own-search event emitter and the map utility.
 * create stores the providers, and get asks each one in argument order and passes the results to
 * newInstance, which calls the constructor. Each get returns a new view model.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import com.garraro.android.core.map.MapUtility;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosEventEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * When the executor and state holder providers are backed by their unscoped factories, each view
 * model gets its own pair.
 */
public final class RegionsViewModel_Factory implements Factory<RegionsViewModel> {
  private final Provider<RegionsIntentExecutor> executorProvider;

  private final Provider<RegionsStateHolder> stateHolderProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<DyosEventEmitter> dyosEventEmitterProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  public RegionsViewModel_Factory(Provider<RegionsIntentExecutor> executorProvider,
      Provider<RegionsStateHolder> stateHolderProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<DyosEventEmitter> dyosEventEmitterProvider,
      Provider<MapUtility> mapUtilityProvider) {
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.dyosEventEmitterProvider = dyosEventEmitterProvider;
    this.mapUtilityProvider = mapUtilityProvider;
  }

  @Override
  public RegionsViewModel get() {
    // Provider calls run left to right, so the executor is built first and the map utility last.
    return newInstance(executorProvider.get(), stateHolderProvider.get(), getCurrentQueryUseCaseProvider.get(), dyosEventEmitterProvider.get(), mapUtilityProvider.get());
  }

  /**
   * Static entry point for the graph, which wraps the given providers in a new factory on each
   * call.
   */
  public static RegionsViewModel_Factory create(Provider<RegionsIntentExecutor> executorProvider,
      Provider<RegionsStateHolder> stateHolderProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<DyosEventEmitter> dyosEventEmitterProvider,
      Provider<MapUtility> mapUtilityProvider) {
    return new RegionsViewModel_Factory(executorProvider, stateHolderProvider, getCurrentQueryUseCaseProvider, dyosEventEmitterProvider, mapUtilityProvider);
  }

  /**
   * Direct construction with ready dependencies, shared by get so the constructor call is written
   * once.
   */
  public static RegionsViewModel newInstance(RegionsIntentExecutor executor,
      RegionsStateHolder stateHolder, GetCurrentQueryUseCase getCurrentQueryUseCase,
      DyosEventEmitter dyosEventEmitter, MapUtility mapUtility) {
    return new RegionsViewModel(executor, stateHolder, getCurrentQueryUseCase, dyosEventEmitter, mapUtility);
  }
}
