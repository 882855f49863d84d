/*
 * Supplies RegionsStateHolder objects with no dependencies via one shared factory, and each get
 * returns a new holder.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import dagger.internal.Factory;

public final class RegionsStateHolder_Factory implements Factory<RegionsStateHolder> {
  @Override
  public RegionsStateHolder get() {
    return newInstance();
  }

  public static RegionsStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionsStateHolder newInstance() {
    return new RegionsStateHolder();
  }

  /**
   * The JVM initialises this class on first use, which creates the shared factory once.
   */
  private static final class InstanceHolder {
    static final RegionsStateHolder_Factory INSTANCE = new RegionsStateHolder_Factory();
  }
}
