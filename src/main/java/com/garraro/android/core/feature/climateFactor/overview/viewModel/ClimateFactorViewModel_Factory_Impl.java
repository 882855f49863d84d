/*
 * Lets holders of ClimateFactorViewModel.Factory create a ClimateFactorViewModel by passing only
 * the FloodRiskViewModel. create forwards it to the delegate factory, which supplies the remaining
 * dependencies.
 */
package com.garraro.android.core.feature.climateFactor.overview.viewModel;

import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClimateFactorViewModel_Factory_Impl implements ClimateFactorViewModel.Factory {
  private final ClimateFactorViewModel_Factory delegateFactory;

  ClimateFactorViewModel_Factory_Impl(ClimateFactorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClimateFactorViewModel create(FloodRiskViewModel floodViewModel) {
    return delegateFactory.get(floodViewModel);
  }

  /**
   * Both static builders wrap a single new adapter in InstanceFactory, so the provider returns
   * that same adapter every time. Only the declared Provider type differs.
   */
  public static Provider<ClimateFactorViewModel.Factory> create(
      ClimateFactorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClimateFactorViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ClimateFactorViewModel.Factory> createFactoryProvider(
      ClimateFactorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClimateFactorViewModel_Factory_Impl(delegateFactory));
  }
}
