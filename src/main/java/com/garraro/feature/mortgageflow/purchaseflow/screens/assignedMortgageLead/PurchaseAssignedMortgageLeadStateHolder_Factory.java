/*
 * Dagger factory for the assignedMortgageLead state holder, which has no dependencies, so one
 * shared factory instance serves every caller while each get() still constructs a new state
 * holder.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead;

import dagger.internal.Factory;

public final class PurchaseAssignedMortgageLeadStateHolder_Factory implements Factory<PurchaseAssignedMortgageLeadStateHolder> {
  @Override
  public PurchaseAssignedMortgageLeadStateHolder get() {
    return newInstance();
  }

  public static PurchaseAssignedMortgageLeadStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseAssignedMortgageLeadStateHolder newInstance() {
    return new PurchaseAssignedMortgageLeadStateHolder();
  }

  /**
   * The JVM initializes this nested class on first access from create(), so INSTANCE is built
   * lazily and once, with no explicit locking.
   */
  private static final class InstanceHolder {
    static final PurchaseAssignedMortgageLeadStateHolder_Factory INSTANCE = new PurchaseAssignedMortgageLeadStateHolder_Factory();
  }
}
