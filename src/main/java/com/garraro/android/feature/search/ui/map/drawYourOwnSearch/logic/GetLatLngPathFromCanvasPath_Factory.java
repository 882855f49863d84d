/*
 * Supplies GetLatLngPathFromCanvasPath instances to Dagger. The factory keeps a provider of
 * GetCompliantDyosCanvasPath. Each get() pulls one dependency from that provider and hands it to
 * newInstance, which calls the constructor. create wraps a provider in a factory, and newInstance
 * builds an object directly from a dependency the caller already holds.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLatLngPathFromCanvasPath_Factory implements Factory<GetLatLngPathFromCanvasPath> {
  private final Provider<GetCompliantDyosCanvasPath> getCompliantDyosCanvasPathProvider;

  public GetLatLngPathFromCanvasPath_Factory(
      Provider<GetCompliantDyosCanvasPath> getCompliantDyosCanvasPathProvider) {
    this.getCompliantDyosCanvasPathProvider = getCompliantDyosCanvasPathProvider;
  }

  @Override
  public GetLatLngPathFromCanvasPath get() {
    // The provider is asked again on every call and newInstance always calls new, so each get()
    // returns a distinct object.
    return newInstance(getCompliantDyosCanvasPathProvider.get());
  }

  public static GetLatLngPathFromCanvasPath_Factory create(
      Provider<GetCompliantDyosCanvasPath> getCompliantDyosCanvasPathProvider) {
    return new GetLatLngPathFromCanvasPath_Factory(getCompliantDyosCanvasPathProvider);
  }

  public static GetLatLngPathFromCanvasPath newInstance(
      GetCompliantDyosCanvasPath getCompliantDyosCanvasPath) {
    return new GetLatLngPathFromCanvasPath(getCompliantDyosCanvasPath);
  }
}
