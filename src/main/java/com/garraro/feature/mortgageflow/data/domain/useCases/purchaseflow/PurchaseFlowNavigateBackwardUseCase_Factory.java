/*
 * Creates PurchaseFlowNavigateBackwardUseCase objects, which take no arguments, for Dagger. create
 * returns one shared factory through the nested holder, and each get call builds a new use case
 * through newInstance.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseFlowNavigateBackwardUseCase_Factory implements Factory<PurchaseFlowNavigateBackwardUseCase> {
  @Override
  public PurchaseFlowNavigateBackwardUseCase get() {
    return newInstance();
  }

  public static PurchaseFlowNavigateBackwardUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseFlowNavigateBackwardUseCase newInstance() {
    return new PurchaseFlowNavigateBackwardUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Set once when the holder class is initialized, the first time create is called.
     */
    static final PurchaseFlowNavigateBackwardUseCase_Factory INSTANCE = new PurchaseFlowNavigateBackwardUseCase_Factory();
  }
}
