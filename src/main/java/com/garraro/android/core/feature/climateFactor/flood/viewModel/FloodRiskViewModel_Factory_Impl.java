/*
 * Exposes FloodRiskViewModel_Factory through the FloodRiskViewModel.Factory interface by
 * forwarding create straight to the delegate's get with the same three arguments.
 */
package com.garraro.android.core.feature.climateFactor.flood.viewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FloodRiskViewModel_Factory_Impl implements FloodRiskViewModel.Factory {
  private final FloodRiskViewModel_Factory delegateFactory;

  FloodRiskViewModel_Factory_Impl(FloodRiskViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FloodRiskViewModel create(long listingId, long propertyId, boolean isLocationVisible) {
    return delegateFactory.get(listingId, propertyId, isLocationVisible);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, which returns that same adapter
   * on every get. They differ only in the Provider type returned.
   */
  public static Provider<FloodRiskViewModel.Factory> create(FloodRiskViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FloodRiskViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FloodRiskViewModel.Factory> createFactoryProvider(
      FloodRiskViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FloodRiskViewModel_Factory_Impl(delegateFactory));
  }
}
