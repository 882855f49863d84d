/*
 * Supplies HomeSearchResultReducer, which takes no arguments. create() always returns the one
 * factory initialized by the holder class, and each get() constructs a new reducer, so reducers
 * are not shared unless the graph scopes them.
 */
package com.garraro.android.domain.search;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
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
