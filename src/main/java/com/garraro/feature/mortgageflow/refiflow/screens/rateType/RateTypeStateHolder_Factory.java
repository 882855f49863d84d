/*
 * Creates RateTypeStateHolder objects, which need no dependencies, through one shared factory
 * object.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType;

import dagger.internal.Factory;

public final class RateTypeStateHolder_Factory implements Factory<RateTypeStateHolder> {
  @Override
  public RateTypeStateHolder get() {
    return newInstance();
  }

  public static RateTypeStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateTypeStateHolder newInstance() {
    return new RateTypeStateHolder();
  }

  private static final class InstanceHolder {
    static final RateTypeStateHolder_Factory INSTANCE = new RateTypeStateHolder_Factory();
  }
}
