/*
 * Supplies KeyModule's boolean map entry. Both get() and the static provide() delegate to
 * KeyModule.provide(), which returns true.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone;

import dagger.internal.Factory;

public final class PurchaseMilestoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchaseMilestoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchaseMilestoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose single shared instance is created when create() first touches it, and then
   * reused.
   */
  private static final class InstanceHolder {
    static final PurchaseMilestoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseMilestoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
