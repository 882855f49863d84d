/*
 * Supplies Dagger with a new HomeSearchLogger on each get() call, needing no dependencies and
 * using one shared factory.
 */
package com.garraro.android.core.domain.search;

import dagger.internal.Factory;

public final class HomeSearchLogger_Factory implements Factory<HomeSearchLogger> {
  @Override
  public HomeSearchLogger get() {
    return newInstance();
  }

  public static HomeSearchLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeSearchLogger newInstance() {
    return new HomeSearchLogger();
  }

  /**
   * This class is loaded on the first create() call, so the shared factory is built exactly once.
   */
  private static final class InstanceHolder {
    static final HomeSearchLogger_Factory INSTANCE = new HomeSearchLogger_Factory();
  }
}
