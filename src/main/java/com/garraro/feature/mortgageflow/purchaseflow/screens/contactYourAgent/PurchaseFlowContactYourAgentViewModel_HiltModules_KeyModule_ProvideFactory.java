/*
 * Wraps KeyModule.provide() as a Factory<Boolean>; get() autoboxes its true result, and create()
 * returns one shared instance because the factory keeps no state.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent;

import dagger.internal.Factory;

public final class PurchaseFlowContactYourAgentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchaseFlowContactYourAgentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method so the map value is defined in one place.
   */
  public static boolean provide() {
    return PurchaseFlowContactYourAgentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PurchaseFlowContactYourAgentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseFlowContactYourAgentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
