/*
 * Supplies MapPropertiesStateHolder objects, which need no dependencies, through one shared
 * factory, while each get still constructs a new holder.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import dagger.internal.Factory;

public final class MapPropertiesStateHolder_Factory implements Factory<MapPropertiesStateHolder> {
  @Override
  public MapPropertiesStateHolder get() {
    return newInstance();
  }

  public static MapPropertiesStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapPropertiesStateHolder newInstance() {
    return new MapPropertiesStateHolder();
  }

  /**
   * The JVM initialises this class on first access, so the shared factory is created lazily and
   * once.
   */
  private static final class InstanceHolder {
    static final MapPropertiesStateHolder_Factory INSTANCE = new MapPropertiesStateHolder_Factory();
  }
}
