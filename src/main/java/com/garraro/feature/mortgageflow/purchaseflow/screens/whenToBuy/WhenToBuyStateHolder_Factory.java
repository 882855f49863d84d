/*
 * Creates WhenToBuyStateHolder objects with no dependencies. The factory itself is a single
 * instance, but get() builds a new state holder on every call.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy;

import dagger.internal.Factory;

public final class WhenToBuyStateHolder_Factory implements Factory<WhenToBuyStateHolder> {
  @Override
  public WhenToBuyStateHolder get() {
    return newInstance();
  }

  public static WhenToBuyStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhenToBuyStateHolder newInstance() {
    return new WhenToBuyStateHolder();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the shared factory until create() first touches it.
     */
    static final WhenToBuyStateHolder_Factory INSTANCE = new WhenToBuyStateHolder_Factory();
  }
}
