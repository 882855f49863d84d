/*
 * Supplies MapHomeCardStateHolder objects, which need no dependencies. create() always returns one
 * shared factory, while get() and newInstance() build a new state holder on each call.
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel;

import dagger.internal.Factory;

public final class MapHomeCardStateHolder_Factory implements Factory<MapHomeCardStateHolder> {
  @Override
  public MapHomeCardStateHolder get() {
    return newInstance();
  }

  public static MapHomeCardStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapHomeCardStateHolder newInstance() {
    return new MapHomeCardStateHolder();
  }

  /**
   * JVM class initialization creates INSTANCE once, the first time create() reads it.
   */
  private static final class InstanceHolder {
    static final MapHomeCardStateHolder_Factory INSTANCE = new MapHomeCardStateHolder_Factory();
  }
}
