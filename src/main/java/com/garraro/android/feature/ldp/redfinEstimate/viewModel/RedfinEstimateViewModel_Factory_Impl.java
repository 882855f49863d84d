/*
 * Adapts the delegate factory to the view model's Factory interface: create(homeDetailsViewModel)
 * forwards to the delegate's get, so callers depend only on the interface. The static create wraps
 * one new adapter in an InstanceFactory, a Provider that returns that same adapter on every get().
 */
package com.garraro.android.feature.ldp.redfinEstimate.viewModel;

import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RedfinEstimateViewModel_Factory_Impl implements RedfinEstimateViewModel.Factory {
  private final RedfinEstimateViewModel_Factory delegateFactory;

  RedfinEstimateViewModel_Factory_Impl(RedfinEstimateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RedfinEstimateViewModel create(HomeDetailsViewModel homeDetailsViewModel) {
    return delegateFactory.get(homeDetailsViewModel);
  }

  public static Provider<RedfinEstimateViewModel.Factory> create(
      RedfinEstimateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RedfinEstimateViewModel_Factory_Impl(delegateFactory));
  }
}
