/*
 * Assembles GetHomeMarkers objects from five inputs: an Android Context,
 * HomeMarkerViewModelResources, a MarkerBitmapCache, a PartitionCombinedMarkerStates and a
 * RenderSmallMarkerText. The last three have no-argument factories above that build a new object
 * on every get, so if those factories are the providers passed in here, each GetHomeMarkers
 * receives its own cache, partitioner and renderer. create stores the five providers; get resolves
 * them all and hands them to newInstance, which calls the constructor.
 */
package com.garraro.android.feature.search.ui.map.map.logic;

import android.content.Context;

import com.garraro.android.feature.search.ui.map.map.graphics.MarkerBitmapCache;
import com.garraro.android.feature.search.ui.map.map.viewModel.HomeMarkerViewModelResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHomeMarkers_Factory implements Factory<GetHomeMarkers> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeMarkerViewModelResources> resourcesProvider;

  private final Provider<MarkerBitmapCache> markerBitmapCacheProvider;

  private final Provider<PartitionCombinedMarkerStates> partitionCombinedMarkerStatesProvider;

  private final Provider<RenderSmallMarkerText> renderSmallMarkerTextProvider;

  public GetHomeMarkers_Factory(Provider<Context> contextProvider,
      Provider<HomeMarkerViewModelResources> resourcesProvider,
      Provider<MarkerBitmapCache> markerBitmapCacheProvider,
      Provider<PartitionCombinedMarkerStates> partitionCombinedMarkerStatesProvider,
      Provider<RenderSmallMarkerText> renderSmallMarkerTextProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.markerBitmapCacheProvider = markerBitmapCacheProvider;
    this.partitionCombinedMarkerStatesProvider = partitionCombinedMarkerStatesProvider;
    this.renderSmallMarkerTextProvider = renderSmallMarkerTextProvider;
  }

  @Override
  public GetHomeMarkers get() {
    // All five providers are queried in parameter order on every call, and this factory keeps no
    // result between calls.
    return newInstance(contextProvider.get(), resourcesProvider.get(), markerBitmapCacheProvider.get(), partitionCombinedMarkerStatesProvider.get(), renderSmallMarkerTextProvider.get());
  }

  public static GetHomeMarkers_Factory create(Provider<Context> contextProvider,
      Provider<HomeMarkerViewModelResources> resourcesProvider,
      Provider<MarkerBitmapCache> markerBitmapCacheProvider,
      Provider<PartitionCombinedMarkerStates> partitionCombinedMarkerStatesProvider,
      Provider<RenderSmallMarkerText> renderSmallMarkerTextProvider) {
    return new GetHomeMarkers_Factory(contextProvider, resourcesProvider, markerBitmapCacheProvider, partitionCombinedMarkerStatesProvider, renderSmallMarkerTextProvider);
  }

  /**
   * Takes already resolved values, bypassing the providers, and constructs exactly one
   * GetHomeMarkers per call.
   */
  public static GetHomeMarkers newInstance(Context context, HomeMarkerViewModelResources resources,
      MarkerBitmapCache markerBitmapCache,
      PartitionCombinedMarkerStates partitionCombinedMarkerStates,
      RenderSmallMarkerText renderSmallMarkerText) {
    return new GetHomeMarkers(context, resources, markerBitmapCache, partitionCombinedMarkerStates, renderSmallMarkerText);
  }
}
