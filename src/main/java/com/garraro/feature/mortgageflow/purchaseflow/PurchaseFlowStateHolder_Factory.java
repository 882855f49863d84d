/*
 * Creates a new PurchaseFlowStateHolder with its no-argument constructor on every get(), so the
 * factory shares no holder between callers. Only the factory object itself is a single instance,
 * built lazily in InstanceHolder.
 */
package com.garraro.feature.mortgageflow.purchaseflow;

import dagger.internal.Factory;

public final class PurchaseFlowStateHolder_Factory implements Factory<PurchaseFlowStateHolder> {
  @Override
  public PurchaseFlowStateHolder get() {
    return newInstance();
  }

  public static PurchaseFlowStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseFlowStateHolder newInstance() {
    return new PurchaseFlowStateHolder();
  }

  private static final class InstanceHolder {
    static final PurchaseFlowStateHolder_Factory INSTANCE = new PurchaseFlowStateHolder_Factory();
  }
}
