/*
 * Supplies a dependency-free HomeSearchResultReducer: get() and newInstance() build a new reducer
 * on every call, while create() returns one shared factory that InstanceHolder creates lazily on
 * first use.
 */
package com.garraro.android.core.domain.search;

import dagger.internal.Factory;

public final class HomeSearchResultReducer_Factory implements Factory<HomeSearchResultReducer> {
  @Override
  public HomeSearchResultReducer get() {
    return newInstance();
  }

  public static HomeSearchResultReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeSearchResultReducer newInstance() {
    return new HomeSearchResultReducer();
  }

  private static final class InstanceHolder {
    private static final HomeSearchResultReducer_Factory INSTANCE = new HomeSearchResultReducer_Factory();
  }
}
