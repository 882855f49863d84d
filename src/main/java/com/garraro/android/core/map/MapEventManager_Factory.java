/*
 * Builds MapEventManager objects, which need no dependencies. create always returns one shared
 * factory, while each get or newInstance call constructs a new MapEventManager.
 */
package com.garraro.android.core.map;

import dagger.internal.Factory;

public final class MapEventManager_Factory implements Factory<MapEventManager> {
  @Override
  public MapEventManager get() {
    return newInstance();
  }

  public static MapEventManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapEventManager newInstance() {
    return new MapEventManager();
  }

  /**
   * The JVM initializes this holder on first access, so the shared factory is built only when
   * create is first called.
   */
  private static final class InstanceHolder {
    private static final MapEventManager_Factory INSTANCE = new MapEventManager_Factory();
  }
}
