/*
 * Builds GetPolyLatLngPathFromCanvasPath objects for Dagger, giving each one a
 * GetCompliantDyosCanvasPath taken from the provider passed in at construction. create and the
 * constructor only store that provider, and nothing is resolved until get runs.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPolyLatLngPathFromCanvasPath_Factory implements Factory<GetPolyLatLngPathFromCanvasPath> {
  private final Provider<GetCompliantDyosCanvasPath> getCompliantDyosCanvasPathProvider;

  public GetPolyLatLngPathFromCanvasPath_Factory(
      Provider<GetCompliantDyosCanvasPath> getCompliantDyosCanvasPathProvider) {
    this.getCompliantDyosCanvasPathProvider = getCompliantDyosCanvasPathProvider;
  }

  @Override
  public GetPolyLatLngPathFromCanvasPath get() {
    // The provider is asked on every get, so each new object receives whatever that provider
    // returns at that moment, fresh or shared as the provider decides.
    return newInstance(getCompliantDyosCanvasPathProvider.get());
  }

  public static GetPolyLatLngPathFromCanvasPath_Factory create(
      Provider<GetCompliantDyosCanvasPath> getCompliantDyosCanvasPathProvider) {
    return new GetPolyLatLngPathFromCanvasPath_Factory(getCompliantDyosCanvasPathProvider);
  }

  public static GetPolyLatLngPathFromCanvasPath newInstance(
      GetCompliantDyosCanvasPath getCompliantDyosCanvasPath) {
    // This static path lets callers pass in an already built dependency directly, without going
    // through a provider.
    return new GetPolyLatLngPathFromCanvasPath(getCompliantDyosCanvasPath);
  }
}
