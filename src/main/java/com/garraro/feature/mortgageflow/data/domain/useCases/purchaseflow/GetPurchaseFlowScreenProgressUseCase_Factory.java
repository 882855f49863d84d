/*
 * Creates GetPurchaseFlowScreenProgressUseCase objects, which take no arguments, for Dagger.
 * create always returns the one factory held in the nested holder, and each get call builds a new
 * use case through newInstance.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPurchaseFlowScreenProgressUseCase_Factory implements Factory<GetPurchaseFlowScreenProgressUseCase> {
  @Override
  public GetPurchaseFlowScreenProgressUseCase get() {
    return newInstance();
  }

  public static GetPurchaseFlowScreenProgressUseCase_Factory create() {
    // The holder class is initialized on first access, so INSTANCE is created once and then
    // shared.
    return InstanceHolder.INSTANCE;
  }

  public static GetPurchaseFlowScreenProgressUseCase newInstance() {
    return new GetPurchaseFlowScreenProgressUseCase();
  }

  private static final class InstanceHolder {
    static final GetPurchaseFlowScreenProgressUseCase_Factory INSTANCE = new GetPurchaseFlowScreenProgressUseCase_Factory();
  }
}
