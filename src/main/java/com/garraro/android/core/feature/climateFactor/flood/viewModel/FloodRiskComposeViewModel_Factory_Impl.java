/*
 * Adapts FloodRiskComposeViewModel_Factory to the FloodRiskComposeViewModel.Factory interface.
 * Code that holds only the interface can then create view models by supplying the three runtime
 * values, and create forwards them unchanged to the delegate's get.
 */
package com.garraro.android.core.feature.climateFactor.flood.viewModel;

import com.garraro.android.core.feature.climateFactor.flood.analytics.FloodRiskActivityTracker;
import com.garraro.android.domain.model.GeoPoint;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FloodRiskComposeViewModel_Factory_Impl implements FloodRiskComposeViewModel.Factory {
  private final FloodRiskComposeViewModel_Factory delegateFactory;

  FloodRiskComposeViewModel_Factory_Impl(FloodRiskComposeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FloodRiskComposeViewModel create(FloodRiskActivityTracker floodRiskActivityTracker,
      long listingId, GeoPoint geoPoint) {
    return delegateFactory.get(floodRiskActivityTracker, listingId, geoPoint);
  }

  public static Provider<FloodRiskComposeViewModel.Factory> create(
      FloodRiskComposeViewModel_Factory delegateFactory) {
    // Each call wraps one new adapter in InstanceFactory, whose provider then returns that same
    // adapter every time. The next method differs only in the Provider type it returns.
    return InstanceFactory.create(new FloodRiskComposeViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FloodRiskComposeViewModel.Factory> createFactoryProvider(
      FloodRiskComposeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FloodRiskComposeViewModel_Factory_Impl(delegateFactory));
  }
}
