/*
 * Creates DownPaymentStateHolder objects without dependencies; create() returns one shared
 * factory, and get() builds a new holder each time it is called.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment;

import dagger.internal.Factory;

public final class DownPaymentStateHolder_Factory implements Factory<DownPaymentStateHolder> {
  @Override
  public DownPaymentStateHolder get() {
    return newInstance();
  }

  public static DownPaymentStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownPaymentStateHolder newInstance() {
    return new DownPaymentStateHolder();
  }

  /**
   * Loaded only when create() first runs, so INSTANCE is built lazily.
   */
  private static final class InstanceHolder {
    static final DownPaymentStateHolder_Factory INSTANCE = new DownPaymentStateHolder_Factory();
  }
}
