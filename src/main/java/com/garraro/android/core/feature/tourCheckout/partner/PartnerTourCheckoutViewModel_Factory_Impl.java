/*
 * Implements the view model's assisted Factory by passing all three call-time arguments,
 * unchanged, to the delegate factory, which adds the injected dependencies.
 */
package com.garraro.android.core.feature.tourCheckout.partner;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PartnerTourCheckoutViewModel_Factory_Impl implements PartnerTourCheckoutViewModel.Factory {
  private final PartnerTourCheckoutViewModel_Factory delegateFactory;

  PartnerTourCheckoutViewModel_Factory_Impl(PartnerTourCheckoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PartnerTourCheckoutViewModel create(IHome home, boolean isVideoTour, long agentId) {
    // Unlike the Ktc adapters, this one forwards the home, the video tour flag and the agent id.
    return delegateFactory.get(home, isVideoTour, agentId);
  }

  /**
   * Both static methods wrap a new adapter in an instance factory. This one returns it as a
   * javax.inject Provider, and the next returns it as a dagger.internal Provider, for callers that
   * need that type.
   */
  public static Provider<PartnerTourCheckoutViewModel.Factory> create(
      PartnerTourCheckoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PartnerTourCheckoutViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PartnerTourCheckoutViewModel.Factory> createFactoryProvider(
      PartnerTourCheckoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PartnerTourCheckoutViewModel_Factory_Impl(delegateFactory));
  }
}
