/*
 * Builds the MortgageFlowService by handing a RedfinRetrofitBuilder to the MortgageFlowsModule
 * instance it was given. Unlike the stateless factories, this one stores the module and a builder
 * provider, resolves the builder only when get() runs, and throws if the module returns null.
 */
package com.garraro.feature.mortgageflow.di;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.feature.mortgageflow.data.network.MortgageFlowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MortgageFlowsModule_ProvideMortgageFlowServiceFactory implements Factory<MortgageFlowService> {
  private final MortgageFlowsModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public MortgageFlowsModule_ProvideMortgageFlowServiceFactory(MortgageFlowsModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public MortgageFlowService get() {
    // Each get() pulls a value from the provider, so whether the same builder is reused depends on
    // how that provider is scoped.
    return provideMortgageFlowService(module, redfinRetrofitBuilderProvider.get());
  }

  public static MortgageFlowsModule_ProvideMortgageFlowServiceFactory create(
      MortgageFlowsModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new MortgageFlowsModule_ProvideMortgageFlowServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static MortgageFlowService provideMortgageFlowService(MortgageFlowsModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideMortgageFlowService(redfinRetrofitBuilder));
  }
}
