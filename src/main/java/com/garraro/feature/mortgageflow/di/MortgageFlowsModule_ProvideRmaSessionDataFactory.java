/*
 * Produces PurchaseFlowSessionData through the provideRmaSessionData method of the
 * MortgageFlowsModule instance passed at construction. Each get() calls the module anew and throws
 * on a null result, so this factory caches nothing between calls.
 */
package com.garraro.feature.mortgageflow.di;

import com.garraro.feature.mortgageflow.data.model.PurchaseFlowSessionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MortgageFlowsModule_ProvideRmaSessionDataFactory implements Factory<PurchaseFlowSessionData> {
  private final MortgageFlowsModule module;

  public MortgageFlowsModule_ProvideRmaSessionDataFactory(MortgageFlowsModule module) {
    this.module = module;
  }

  @Override
  public PurchaseFlowSessionData get() {
    return provideRmaSessionData(module);
  }

  public static MortgageFlowsModule_ProvideRmaSessionDataFactory create(
      MortgageFlowsModule module) {
    return new MortgageFlowsModule_ProvideRmaSessionDataFactory(module);
  }

  public static PurchaseFlowSessionData provideRmaSessionData(MortgageFlowsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRmaSessionData());
  }
}
