/*
 * Builds FavoritesHomeMarkerViewModel for Dagger from eight dependencies, each held as a Provider.
 * Dagger calls create() once to wire the providers. Each get() then resolves all eight and passes
 * the results to newInstance, which calls the view model constructor. Nothing is cached here, so
 * every get() yields a new view model. Whether the dependencies themselves are shared depends on
 * how each provider is bound.
 */
package com.garraro.feature.favorites.ui.map;

import android.content.Context;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter;
import com.garraro.android.feature.search.ui.map.logic.GetSoldPinsLevelUseCase;
import com.garraro.android.feature.search.ui.map.map.graphics.MarkerBitmapCache;
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeMarkers;
import com.garraro.android.feature.search.ui.map.map.logic.RenderSmallMarkerText;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoritesHomeMarkerViewModel_Factory implements Factory<FavoritesHomeMarkerViewModel> {
  /**
   * Providers are kept instead of resolved values, so nothing is fetched until get() runs; field
   * order matches the view model constructor's parameter order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FavoritesHomeMarkerStateHolder> stateHolderProvider;

  private final Provider<GetHomeMarkers> getHomeMarkersProvider;

  private final Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider;

  private final Provider<GetSoldPinsLevelUseCase> getSoldPinsLevelProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  private final Provider<MarkerBitmapCache> markerBitmapCacheProvider;

  private final Provider<RenderSmallMarkerText> renderSmallMarkerTextProvider;

  public FavoritesHomeMarkerViewModel_Factory(Provider<Context> contextProvider,
      Provider<FavoritesHomeMarkerStateHolder> stateHolderProvider,
      Provider<GetHomeMarkers> getHomeMarkersProvider,
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider,
      Provider<GetSoldPinsLevelUseCase> getSoldPinsLevelProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<MarkerBitmapCache> markerBitmapCacheProvider,
      Provider<RenderSmallMarkerText> renderSmallMarkerTextProvider) {
    this.contextProvider = contextProvider;
    // The constructor only stores references; a null provider would surface later, when get()
    // dereferences it.
    this.stateHolderProvider = stateHolderProvider;
    this.getHomeMarkersProvider = getHomeMarkersProvider;
    this.searchHomeCardEmitterProvider = searchHomeCardEmitterProvider;
    this.getSoldPinsLevelProvider = getSoldPinsLevelProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
    this.markerBitmapCacheProvider = markerBitmapCacheProvider;
    this.renderSmallMarkerTextProvider = renderSmallMarkerTextProvider;
  }

  /**
   * Providers are resolved left to right in constructor-parameter order on every call; if any of
   * them throws, no view model is built.
   */
  @Override
  public FavoritesHomeMarkerViewModel get() {
    return newInstance(contextProvider.get(), stateHolderProvider.get(), getHomeMarkersProvider.get(), searchHomeCardEmitterProvider.get(), getSoldPinsLevelProvider.get(), redfinDispatchersProvider.get(), markerBitmapCacheProvider.get(), renderSmallMarkerTextProvider.get());
  }

  /**
   * Static entry point Dagger uses to wire the providers; it resolves nothing itself and only
   * stores them.
   */
  public static FavoritesHomeMarkerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FavoritesHomeMarkerStateHolder> stateHolderProvider,
      Provider<GetHomeMarkers> getHomeMarkersProvider,
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider,
      Provider<GetSoldPinsLevelUseCase> getSoldPinsLevelProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<MarkerBitmapCache> markerBitmapCacheProvider,
      Provider<RenderSmallMarkerText> renderSmallMarkerTextProvider) {
    return new FavoritesHomeMarkerViewModel_Factory(contextProvider, stateHolderProvider, getHomeMarkersProvider, searchHomeCardEmitterProvider, getSoldPinsLevelProvider, redfinDispatchersProvider, markerBitmapCacheProvider, renderSmallMarkerTextProvider);
  }

  /**
   * Lets a caller that already holds the eight dependencies build the view model without going
   * through providers; it only forwards them to the constructor.
   */
  public static FavoritesHomeMarkerViewModel newInstance(Context context,
      FavoritesHomeMarkerStateHolder stateHolder, GetHomeMarkers getHomeMarkers,
      SearchHomeCardEmitter searchHomeCardEmitter, GetSoldPinsLevelUseCase getSoldPinsLevel,
      RedfinDispatchers redfinDispatchers, MarkerBitmapCache markerBitmapCache,
      RenderSmallMarkerText renderSmallMarkerText) {
    return new FavoritesHomeMarkerViewModel(context, stateHolder, getHomeMarkers, searchHomeCardEmitter, getSoldPinsLevel, redfinDispatchers, markerBitmapCache, renderSmallMarkerText);
  }
}
