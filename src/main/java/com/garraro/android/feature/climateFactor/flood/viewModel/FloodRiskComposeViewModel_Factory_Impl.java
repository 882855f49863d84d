/*
 * Adapts FloodRiskComposeViewModel_Factory to the FloodRiskComposeViewModel.Factory interface.
 * Code holding the interface can then build view models by passing only tracker, home and
 * homeDetailsViewModel, while the delegate supplies the rest.
 */
package com.garraro.android.feature.climateFactor.flood.viewModel;

import com.garraro.android.feature.climateFactor.flood.analytics.FloodRiskActivityTracker;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FloodRiskComposeViewModel_Factory_Impl implements FloodRiskComposeViewModel.Factory {
  private final FloodRiskComposeViewModel_Factory delegateFactory;

  FloodRiskComposeViewModel_Factory_Impl(FloodRiskComposeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FloodRiskComposeViewModel create(FloodRiskActivityTracker tracker, IHome home,
      HomeDetailsViewModel homeDetailsViewModel) {
    return delegateFactory.get(tracker, home, homeDetailsViewModel);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned provider yields
   * that same adapter object.
   */
  public static Provider<FloodRiskComposeViewModel.Factory> create(
      FloodRiskComposeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FloodRiskComposeViewModel_Factory_Impl(delegateFactory));
  }
}
