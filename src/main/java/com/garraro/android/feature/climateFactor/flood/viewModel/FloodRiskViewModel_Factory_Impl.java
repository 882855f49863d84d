/*
 * Lets holders of FloodRiskViewModel.Factory build a FloodRiskViewModel from home and
 * expandedDefault alone. Both values are forwarded unchanged to FloodRiskViewModel_Factory.get.
 */
package com.garraro.android.feature.climateFactor.flood.viewModel;

import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FloodRiskViewModel_Factory_Impl implements FloodRiskViewModel.Factory {
  private final FloodRiskViewModel_Factory delegateFactory;

  FloodRiskViewModel_Factory_Impl(FloodRiskViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FloodRiskViewModel create(IHome home, boolean expandedDefault) {
    return delegateFactory.get(home, expandedDefault);
  }

  /**
   * Returns a provider that always hands back the one adapter built here around delegateFactory.
   */
  public static Provider<FloodRiskViewModel.Factory> create(
      FloodRiskViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FloodRiskViewModel_Factory_Impl(delegateFactory));
  }
}
