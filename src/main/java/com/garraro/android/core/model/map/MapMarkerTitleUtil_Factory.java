/*
 * A Dagger factory that builds a MapMarkerTitleUtil from a VisibilityHelper and a MapMarkerConfig.
 * create wraps the two providers, and get() asks each provider for a value and passes both to
 * newInstance, which calls the constructor directly.
 */
package com.garraro.android.core.model.map;

import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapMarkerTitleUtil_Factory implements Factory<MapMarkerTitleUtil> {
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<MapMarkerConfig> mapMarkerConfigProvider;

  public MapMarkerTitleUtil_Factory(Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MapMarkerConfig> mapMarkerConfigProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.mapMarkerConfigProvider = mapMarkerConfigProvider;
  }

  @Override
  public MapMarkerTitleUtil get() {
    // The providers are queried on every call, so whether the dependencies are shared between
    // instances depends on how those providers are scoped.
    return newInstance(visibilityHelperProvider.get(), mapMarkerConfigProvider.get());
  }

  public static MapMarkerTitleUtil_Factory create(
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MapMarkerConfig> mapMarkerConfigProvider) {
    return new MapMarkerTitleUtil_Factory(visibilityHelperProvider, mapMarkerConfigProvider);
  }

  public static MapMarkerTitleUtil newInstance(VisibilityHelper visibilityHelper,
      MapMarkerConfig mapMarkerConfig) {
    return new MapMarkerTitleUtil(visibilityHelper, mapMarkerConfig);
  }
}
