/*
 * Dagger factory for MapLegacyEventManager, which needs no dependencies, so create returns one
 * shared factory for all callers while get still constructs a new manager each time.
 */
package com.garraro.android.feature.search.map.map.viewModel;

import dagger.internal.Factory;

public final class MapLegacyEventManager_Factory implements Factory<MapLegacyEventManager> {
  @Override
  public MapLegacyEventManager get() {
    return newInstance();
  }

  public static MapLegacyEventManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapLegacyEventManager newInstance() {
    return new MapLegacyEventManager();
  }

  private static final class InstanceHolder {
    static final MapLegacyEventManager_Factory INSTANCE = new MapLegacyEventManager_Factory();
  }
}
