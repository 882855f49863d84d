/*
 * Dagger factory for HomeSearchResultLegacyReducer, which needs no dependencies, so a single
 * shared factory instance serves every request.
 */
package com.garraro.android.core.domain.search;

import dagger.internal.Factory;

public final class HomeSearchResultLegacyReducer_Factory implements Factory<HomeSearchResultLegacyReducer> {
  @Override
  public HomeSearchResultLegacyReducer get() {
    return newInstance();
  }

  public static HomeSearchResultLegacyReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeSearchResultLegacyReducer newInstance() {
    return new HomeSearchResultLegacyReducer();
  }

  /**
   * INSTANCE is created once, when create() first loads this holder class, as JVM class
   * initialization ensures.
   */
  private static final class InstanceHolder {
    static final HomeSearchResultLegacyReducer_Factory INSTANCE = new HomeSearchResultLegacyReducer_Factory();
  }
}
