/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>. A single shared instance is returned by
 * create(), and get() boxes the primitive result of provide().
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead;

import dagger.internal.Factory;

public final class PurchaseAssignedMortgageLeadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchaseAssignedMortgageLeadViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchaseAssignedMortgageLeadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created singleton. The JVM runs this class's initializer once, on first use from
   * create().
   */
  private static final class InstanceHolder {
    static final PurchaseAssignedMortgageLeadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseAssignedMortgageLeadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
