/*
 * Factory for SearchParameterFactory that is itself held as a lazily created singleton, while each
 * get() call builds a new SearchParameterFactory.
 */
package com.garraro.android.model.searchparams;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // The JVM initializes this holder class only on the first create() call, so INSTANCE is created
  // once and without races.
  private static final class InstanceHolder {
    private static final SearchParameterFactory_Factory INSTANCE = new SearchParameterFactory_Factory();
  }
}
