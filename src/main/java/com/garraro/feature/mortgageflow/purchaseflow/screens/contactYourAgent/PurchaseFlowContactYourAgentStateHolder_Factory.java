/*
 * Creates PurchaseFlowContactYourAgentStateHolder objects, which take no dependencies; create()
 * hands out one shared factory, while get() builds a new state holder on each call.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent;

import dagger.internal.Factory;

public final class PurchaseFlowContactYourAgentStateHolder_Factory implements Factory<PurchaseFlowContactYourAgentStateHolder> {
  @Override
  public PurchaseFlowContactYourAgentStateHolder get() {
    return newInstance();
  }

  public static PurchaseFlowContactYourAgentStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseFlowContactYourAgentStateHolder newInstance() {
    return new PurchaseFlowContactYourAgentStateHolder();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so INSTANCE is built
   * lazily.
   */
  private static final class InstanceHolder {
    static final PurchaseFlowContactYourAgentStateHolder_Factory INSTANCE = new PurchaseFlowContactYourAgentStateHolder_Factory();
  }
}
