/*
 * Supplies GetSearchFiltersFormattedList objects to Dagger with no dependencies: each get() or
 * newInstance() call builds a new object, while create() returns one factory that the whole
 * process shares.
 */
package com.garraro.android.feature.search.data.filters.logic;

import dagger.internal.Factory;

public final class GetSearchFiltersFormattedList_Factory implements Factory<GetSearchFiltersFormattedList> {
  @Override
  public GetSearchFiltersFormattedList get() {
    return newInstance();
  }

  public static GetSearchFiltersFormattedList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSearchFiltersFormattedList newInstance() {
    return new GetSearchFiltersFormattedList();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is made lazily and thread-safely without locking.
   */
  private static final class InstanceHolder {
    static final GetSearchFiltersFormattedList_Factory INSTANCE = new GetSearchFiltersFormattedList_Factory();
  }
}
