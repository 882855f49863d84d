/*
 * Supplies GetDefaultPropertyType objects for Dagger through a single shared factory, because the
 * class takes no constructor arguments.
 */
package com.garraro.android.feature.search.data.logic.home;

import dagger.internal.Factory;

public final class GetDefaultPropertyType_Factory implements Factory<GetDefaultPropertyType> {
  @Override
  public GetDefaultPropertyType get() {
    return newInstance();
  }

  public static GetDefaultPropertyType_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDefaultPropertyType newInstance() {
    return new GetDefaultPropertyType();
  }

  /**
   * The nested holder delays creating the factory until the first create call, and later calls
   * reuse that one instance.
   */
  private static final class InstanceHolder {
    static final GetDefaultPropertyType_Factory INSTANCE = new GetDefaultPropertyType_Factory();
  }
}
