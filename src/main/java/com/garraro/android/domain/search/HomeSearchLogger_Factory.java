/*
 * Provides HomeSearchLogger instances with no dependencies: create() hands out one shared factory,
 * and get() calls the no-argument constructor each time.
 */
package com.garraro.android.domain.search;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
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

  private static final class InstanceHolder {
    private static final HomeSearchLogger_Factory INSTANCE = new HomeSearchLogger_Factory();
  }
}
