/*
 * Supplies SearchSessionUiCache objects to Dagger. Both get and newInstance build a fresh cache
 * with the no-argument constructor. create always hands back the one shared factory that
 * InstanceHolder builds on first use.
 */
package com.garraro.android.feature.search.ui.logic;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchSessionUiCache_Factory implements Factory<SearchSessionUiCache> {
  @Override
  public SearchSessionUiCache get() {
    return newInstance();
  }

  public static SearchSessionUiCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchSessionUiCache newInstance() {
    return new SearchSessionUiCache();
  }

  private static final class InstanceHolder {
    static final SearchSessionUiCache_Factory INSTANCE = new SearchSessionUiCache_Factory();
  }
}
