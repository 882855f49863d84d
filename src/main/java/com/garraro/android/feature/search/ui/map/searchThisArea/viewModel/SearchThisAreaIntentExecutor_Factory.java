/*
 * Builds SearchThisAreaIntentExecutor objects for the dependency graph from five providers: the
 * current-query use case, the active-region setter, the bounds-polygon intersection check, the
 * coroutine dispatchers and MapUtility. create wraps the providers once, and get is called each
 * time an executor is needed. get resolves every provider and passes the results to newInstance,
 * the one place the executor's constructor is called.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.viewModel;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.ui.map.logic.SetActiveSearchRegions;
import com.garraro.android.feature.search.ui.map.map.logic.BoundsIntersectPolygon;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchThisAreaIntentExecutor_Factory implements Factory<SearchThisAreaIntentExecutor> {
  /**
   * The fields hold providers rather than resolved values, so every get asks them again. Whether
   * that yields shared or fresh objects depends on how each type is bound.
   */
  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<SetActiveSearchRegions> setActiveSearchRegionsProvider;

  private final Provider<BoundsIntersectPolygon> boundsIntersectPolygonProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  public SearchThisAreaIntentExecutor_Factory(
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SetActiveSearchRegions> setActiveSearchRegionsProvider,
      Provider<BoundsIntersectPolygon> boundsIntersectPolygonProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<MapUtility> mapUtilityProvider) {
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.setActiveSearchRegionsProvider = setActiveSearchRegionsProvider;
    this.boundsIntersectPolygonProvider = boundsIntersectPolygonProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
    this.mapUtilityProvider = mapUtilityProvider;
  }

  @Override
  public SearchThisAreaIntentExecutor get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. Their
    // positions must match the parameter order of newInstance, and each call returns a new
    // executor.
    return newInstance(getCurrentQueryUseCaseProvider.get(), setActiveSearchRegionsProvider.get(), boundsIntersectPolygonProvider.get(), redfinDispatchersProvider.get(), mapUtilityProvider.get());
  }

  public static SearchThisAreaIntentExecutor_Factory create(
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SetActiveSearchRegions> setActiveSearchRegionsProvider,
      Provider<BoundsIntersectPolygon> boundsIntersectPolygonProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<MapUtility> mapUtilityProvider) {
    // Only wraps the providers and resolves none of them, so nothing is built until get runs.
    return new SearchThisAreaIntentExecutor_Factory(getCurrentQueryUseCaseProvider, setActiveSearchRegionsProvider, boundsIntersectPolygonProvider, redfinDispatchersProvider, mapUtilityProvider);
  }

  public static SearchThisAreaIntentExecutor newInstance(
      GetCurrentQueryUseCase getCurrentQueryUseCase,
      SetActiveSearchRegions setActiveSearchRegions,
      BoundsIntersectPolygon boundsIntersectPolygon, RedfinDispatchers redfinDispatchers,
      MapUtility mapUtility) {
    // Static, so a caller that already holds the five dependencies can build an executor without a
    // factory instance.
    return new SearchThisAreaIntentExecutor(getCurrentQueryUseCase, setActiveSearchRegions, boundsIntersectPolygon, redfinDispatchers, mapUtility);
  }
}
