/*
 * Builds GetHomeResultsCountOverlayString objects around a MapOverlayResources, which
 * MapOverlayResources_Factory below makes from a Context; create keeps the provider and get
 * resolves it for newInstance.
 */
package com.garraro.android.feature.search.ui.map.map.logic;

import com.garraro.android.feature.search.ui.map.map.resources.MapOverlayResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHomeResultsCountOverlayString_Factory implements Factory<GetHomeResultsCountOverlayString> {
  private final Provider<MapOverlayResources> resourcesProvider;

  public GetHomeResultsCountOverlayString_Factory(
      Provider<MapOverlayResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetHomeResultsCountOverlayString get() {
    // The resources value is taken from the provider on each call, so a new MapOverlayResources is
    // passed in whenever the provider builds a new one.
    return newInstance(resourcesProvider.get());
  }

  public static GetHomeResultsCountOverlayString_Factory create(
      Provider<MapOverlayResources> resourcesProvider) {
    return new GetHomeResultsCountOverlayString_Factory(resourcesProvider);
  }

  public static GetHomeResultsCountOverlayString newInstance(MapOverlayResources resources) {
    return new GetHomeResultsCountOverlayString(resources);
  }
}
