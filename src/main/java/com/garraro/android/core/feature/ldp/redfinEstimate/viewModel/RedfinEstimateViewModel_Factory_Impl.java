/*
 * Exposes RedfinEstimateViewModel.Factory by forwarding each create to
 * RedfinEstimateViewModel_Factory.get with the caller's HomeDetailsViewModel.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.viewModel;

import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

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
    // The Impl is built once here, and InstanceFactory returns that same object from every get.
    // Every injection of the Factory interface therefore shares one delegate.
    return InstanceFactory.create(new RedfinEstimateViewModel_Factory_Impl(delegateFactory));
  }
}
