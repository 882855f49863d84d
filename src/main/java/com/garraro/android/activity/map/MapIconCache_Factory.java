/*
 * Produces MapIconCache instances for Dagger. create always returns one shared factory held in a
 * lazily loaded holder class, while get and newInstance each construct a fresh, empty cache.
 */
package com.garraro.android.activity.map;

import dagger.internal.Factory;

public final class MapIconCache_Factory implements Factory<MapIconCache> {
  @Override
  public MapIconCache get() {
    return newInstance();
  }

  public static MapIconCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapIconCache newInstance() {
    return new MapIconCache();
  }

  private static final class InstanceHolder {
    private static final MapIconCache_Factory INSTANCE = new MapIconCache_Factory();
  }
}
