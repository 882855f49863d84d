/*
 * Creates MapEventManager objects for Dagger; with no dependencies, one factory instance is shared
 * through a lazily loaded holder class.
 */
package com.garraro.android.map;

import dagger.internal.Factory;

public final class MapEventManager_Factory implements Factory<MapEventManager> {
  @Override
  public MapEventManager get() {
    return newInstance();
  }

  public static MapEventManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call returns a new manager.
   */
  public static MapEventManager newInstance() {
    return new MapEventManager();
  }

  private static final class InstanceHolder {
    private static final MapEventManager_Factory INSTANCE = new MapEventManager_Factory();
  }
}
