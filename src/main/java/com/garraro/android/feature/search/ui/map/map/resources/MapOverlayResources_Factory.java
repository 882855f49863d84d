/*
 * Builds MapOverlayResources from an Android Context, the input that
 * GetHomeResultsCountOverlayString_Factory asks for. create wraps the Context provider in a new
 * factory, and get resolves the Context on each call before newInstance constructs the resources.
 */
package com.garraro.android.feature.search.ui.map.map.resources;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapOverlayResources_Factory implements Factory<MapOverlayResources> {
  private final Provider<Context> contextProvider;

  public MapOverlayResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MapOverlayResources get() {
    return newInstance(contextProvider.get());
  }

  public static MapOverlayResources_Factory create(Provider<Context> contextProvider) {
    return new MapOverlayResources_Factory(contextProvider);
  }

  public static MapOverlayResources newInstance(Context context) {
    return new MapOverlayResources(context);
  }
}
