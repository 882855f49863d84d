/*
 * Adapts ClimateFactorViewModel_Factory to the ClimateFactorViewModel.Factory interface, so a
 * caller that holds only a FloodRiskViewModel can obtain a view model. create(floodViewModel)
 * forwards to the delegate's get().
 */
package com.garraro.android.feature.climateFactor.overview.viewModel;

import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModel;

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
   * Wraps a single adapter in an InstanceFactory, so the returned provider yields that same
   * adapter object every time.
   */
  public static Provider<ClimateFactorViewModel.Factory> create(
      ClimateFactorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ClimateFactorViewModel_Factory_Impl(delegateFactory));
  }
}
