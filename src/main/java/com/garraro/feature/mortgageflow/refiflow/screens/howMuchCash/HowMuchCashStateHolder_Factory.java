/*
 * Creates HowMuchCashStateHolder, which takes no constructor arguments, so this factory has no
 * fields and create() returns one shared factory instance.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HowMuchCashStateHolder_Factory implements Factory<HowMuchCashStateHolder> {
  @Override
  public HowMuchCashStateHolder get() {
    // Only the factory is shared. Each get() builds a new holder and never returns a cached one.
    return newInstance();
  }

  public static HowMuchCashStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HowMuchCashStateHolder newInstance() {
    return new HowMuchCashStateHolder();
  }

  private static final class InstanceHolder {
    static final HowMuchCashStateHolder_Factory INSTANCE = new HowMuchCashStateHolder_Factory();
  }
}
