/*
 * Supplies GetRangeMenuValues objects with no dependencies. The get method builds a new one each
 * time, while create always returns the single factory kept in InstanceHolder.
 */
package com.garraro.android.feature.search.ui.filters.screen.logic;

import dagger.internal.Factory;

public final class GetRangeMenuValues_Factory implements Factory<GetRangeMenuValues> {
  @Override
  public GetRangeMenuValues get() {
    return newInstance();
  }

  public static GetRangeMenuValues_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRangeMenuValues newInstance() {
    return new GetRangeMenuValues();
  }

  private static final class InstanceHolder {
    static final GetRangeMenuValues_Factory INSTANCE = new GetRangeMenuValues_Factory();
  }
}
