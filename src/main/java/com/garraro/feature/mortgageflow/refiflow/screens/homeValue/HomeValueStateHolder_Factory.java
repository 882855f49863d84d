/*
 * Creates HomeValueStateHolder, which takes no constructor arguments, so this factory has no
 * fields and create() returns one shared factory instance.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeValueStateHolder_Factory implements Factory<HomeValueStateHolder> {
  @Override
  public HomeValueStateHolder get() {
    // Only the factory is shared. Each get() builds a new holder and never returns a cached one.
    return newInstance();
  }

  public static HomeValueStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeValueStateHolder newInstance() {
    return new HomeValueStateHolder();
  }

  private static final class InstanceHolder {
    static final HomeValueStateHolder_Factory INSTANCE = new HomeValueStateHolder_Factory();
  }
}
