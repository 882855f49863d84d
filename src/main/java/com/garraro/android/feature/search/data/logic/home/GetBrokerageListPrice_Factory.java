/*
 * Supplies GetBrokerageListPrice objects for Dagger. The class needs no dependencies, so one
 * factory can serve every caller.
 */
package com.garraro.android.feature.search.data.logic.home;

import dagger.internal.Factory;

public final class GetBrokerageListPrice_Factory implements Factory<GetBrokerageListPrice> {
  @Override
  public GetBrokerageListPrice get() {
    return newInstance();
  }

  public static GetBrokerageListPrice_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetBrokerageListPrice newInstance() {
    return new GetBrokerageListPrice();
  }

  /**
   * The JVM initializes this holder once, on first access, so every create returns the same
   * factory, while each get still builds a new object.
   */
  private static final class InstanceHolder {
    static final GetBrokerageListPrice_Factory INSTANCE = new GetBrokerageListPrice_Factory();
  }
}
