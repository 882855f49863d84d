/*
 * Adapts PartnerTourCheckoutViewModel_Factory to the PartnerTourCheckoutViewModel.Factory
 * interface: the interface's create forwards its three arguments unchanged to the delegate's get.
 */
package com.garraro.android.feature.tourCheckout.partner;

import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PartnerTourCheckoutViewModel_Factory_Impl implements PartnerTourCheckoutViewModel.Factory {
  private final PartnerTourCheckoutViewModel_Factory delegateFactory;

  PartnerTourCheckoutViewModel_Factory_Impl(PartnerTourCheckoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PartnerTourCheckoutViewModel create(IHome home, boolean isVideoTour, long agentId) {
    return delegateFactory.get(home, isVideoTour, agentId);
  }

  /**
   * Shares its name with the instance create but returns a Provider; InstanceFactory makes that
   * provider hand back this one wrapper on every get.
   */
  public static Provider<PartnerTourCheckoutViewModel.Factory> create(
      PartnerTourCheckoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PartnerTourCheckoutViewModel_Factory_Impl(delegateFactory));
  }
}
