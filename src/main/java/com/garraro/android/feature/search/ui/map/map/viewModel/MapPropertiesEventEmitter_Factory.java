/*
 * Supplies MapPropertiesEventEmitter objects without dependencies. create() returns one shared
 * factory, yet every get() builds a new emitter through newInstance(), so emitters are shared only
 * if the graph caches the result.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import dagger.internal.Factory;

public final class MapPropertiesEventEmitter_Factory implements Factory<MapPropertiesEventEmitter> {
  @Override
  public MapPropertiesEventEmitter get() {
    return newInstance();
  }

  public static MapPropertiesEventEmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapPropertiesEventEmitter newInstance() {
    return new MapPropertiesEventEmitter();
  }

  private static final class InstanceHolder {
    static final MapPropertiesEventEmitter_Factory INSTANCE = new MapPropertiesEventEmitter_Factory();
  }
}
