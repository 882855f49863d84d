/*
 * Dagger factory that builds a SchoolMarkerRenderUtil from a MapIconCache supplied by its
 * provider.
 */
package com.garraro.android.core.map;

import com.garraro.android.core.activity.map.MapIconCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchoolMarkerRenderUtil_Factory implements Factory<SchoolMarkerRenderUtil> {
  private final Provider<MapIconCache> mapIconCacheProvider;

  public SchoolMarkerRenderUtil_Factory(Provider<MapIconCache> mapIconCacheProvider) {
    this.mapIconCacheProvider = mapIconCacheProvider;
  }

  /**
   * Asks the provider for a MapIconCache on every call and constructs a new SchoolMarkerRenderUtil
   * around it; create only wraps the provider.
   */
  @Override
  public SchoolMarkerRenderUtil get() {
    return newInstance(mapIconCacheProvider.get());
  }

  public static SchoolMarkerRenderUtil_Factory create(
      Provider<MapIconCache> mapIconCacheProvider) {
    return new SchoolMarkerRenderUtil_Factory(mapIconCacheProvider);
  }

  public static SchoolMarkerRenderUtil newInstance(MapIconCache mapIconCache) {
    return new SchoolMarkerRenderUtil(mapIconCache);
  }
}
