package com.garraro.android.map;

import com.garraro.android.activity.map.MapIconCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for SchoolMarkerRenderUtil: every get() asks the provider for a MapIconCache and
 * builds a new renderer around it. Whether renderers share one cache depends on how that provider
 * is scoped.
 */
public final class SchoolMarkerRenderUtil_Factory implements Factory<SchoolMarkerRenderUtil> {
  private final Provider<MapIconCache> mapIconCacheProvider;

  public SchoolMarkerRenderUtil_Factory(Provider<MapIconCache> mapIconCacheProvider) {
    this.mapIconCacheProvider = mapIconCacheProvider;
  }

  @Override
  public SchoolMarkerRenderUtil get() {
    return newInstance(mapIconCacheProvider.get());
  }

  public static SchoolMarkerRenderUtil_Factory create(Provider<MapIconCache> mapIconCacheProvider) {
    return new SchoolMarkerRenderUtil_Factory(mapIconCacheProvider);
  }

  /**
   * Direct construction path for callers that already hold a MapIconCache.
   */
  public static SchoolMarkerRenderUtil newInstance(MapIconCache mapIconCache) {
    return new SchoolMarkerRenderUtil(mapIconCache);
  }
}
