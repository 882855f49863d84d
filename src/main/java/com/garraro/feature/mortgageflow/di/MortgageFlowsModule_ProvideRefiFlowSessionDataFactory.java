/*
 * Produces RefiFlowSessionData from the MortgageFlowsModule instance passed at construction,
 * calling its provideRefiFlowSessionData method on every get() and throwing if that returns null.
 * Any sharing of the session data between callers must come from scoping outside this factory.
 */
package com.garraro.feature.mortgageflow.di;

import com.garraro.feature.mortgageflow.data.model.RefiFlowSessionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MortgageFlowsModule_ProvideRefiFlowSessionDataFactory implements Factory<RefiFlowSessionData> {
  private final MortgageFlowsModule module;

  public MortgageFlowsModule_ProvideRefiFlowSessionDataFactory(MortgageFlowsModule module) {
    this.module = module;
  }

  @Override
  public RefiFlowSessionData get() {
    return provideRefiFlowSessionData(module);
  }

  public static MortgageFlowsModule_ProvideRefiFlowSessionDataFactory create(
      MortgageFlowsModule module) {
    return new MortgageFlowsModule_ProvideRefiFlowSessionDataFactory(module);
  }

  public static RefiFlowSessionData provideRefiFlowSessionData(MortgageFlowsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefiFlowSessionData());
  }
}
