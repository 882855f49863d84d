/*
 * Supplies PurchaseFlowNavigationHolder objects through Dagger's Factory interface. create hands
 * back one shared, stateless factory, while get and newInstance build a fresh holder with its
 * no-argument constructor on every call.
 */
package com.garraro.feature.mortgageflow.purchaseflow.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseFlowNavigationHolder_Factory implements Factory<PurchaseFlowNavigationHolder> {
  @Override
  public PurchaseFlowNavigationHolder get() {
    return newInstance();
  }

  public static PurchaseFlowNavigationHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseFlowNavigationHolder newInstance() {
    return new PurchaseFlowNavigationHolder();
  }

  // The holder class delays building the shared factory until create first touches it, and JVM
  // class initialization runs that setup once.
  private static final class InstanceHolder {
    static final PurchaseFlowNavigationHolder_Factory INSTANCE = new PurchaseFlowNavigationHolder_Factory();
  }
}
