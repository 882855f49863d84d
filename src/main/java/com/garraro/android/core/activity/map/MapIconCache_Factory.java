/*
 * Supplies MapIconCache instances to Dagger: create() returns one shared factory kept in a holder
 * class that is initialised on first use, and each get() builds a new cache.
 */
package com.garraro.android.core.activity.map;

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
    static final MapIconCache_Factory INSTANCE = new MapIconCache_Factory();
  }
}
