/*
 * Dagger factory for SearchParameterFactory. create hands out one shared factory, while get and
 * newInstance build a new SearchParameterFactory on each call.
 */
package com.garraro.android.core.model.searchparams;

import dagger.internal.Factory;

public final class SearchParameterFactory_Factory implements Factory<SearchParameterFactory> {
  @Override
  public SearchParameterFactory get() {
    return newInstance();
  }

  public static SearchParameterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchParameterFactory newInstance() {
    return new SearchParameterFactory();
  }

  /**
   * The JVM initializes this holder once, on the first create call.
   */
  private static final class InstanceHolder {
    static final SearchParameterFactory_Factory INSTANCE = new SearchParameterFactory_Factory();
  }
}
