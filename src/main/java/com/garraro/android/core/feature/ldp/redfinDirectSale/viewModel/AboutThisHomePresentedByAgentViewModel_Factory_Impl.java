/*
 * Adapts AboutThisHomePresentedByAgentViewModel_Factory to the
 * AboutThisHomePresentedByAgentViewModel.Factory interface, so holders of that interface create
 * view models by passing propertyId, listingId and searchStatus. Each create call is forwarded
 * unchanged to the delegate's get. The two static methods each wrap one new adapter in an
 * InstanceFactory, typed as either a javax.inject or a dagger.internal Provider, which returns
 * that same adapter on every get.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel;

import com.garraro.android.core.model.SearchStatus;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AboutThisHomePresentedByAgentViewModel_Factory_Impl implements AboutThisHomePresentedByAgentViewModel.Factory {
  private final AboutThisHomePresentedByAgentViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains the adapter only through the static create methods.
   */
  AboutThisHomePresentedByAgentViewModel_Factory_Impl(
      AboutThisHomePresentedByAgentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AboutThisHomePresentedByAgentViewModel create(long propertyId, Long listingId,
      SearchStatus searchStatus) {
    return delegateFactory.get(propertyId, listingId, searchStatus);
  }

  public static Provider<AboutThisHomePresentedByAgentViewModel.Factory> create(
      AboutThisHomePresentedByAgentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AboutThisHomePresentedByAgentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AboutThisHomePresentedByAgentViewModel.Factory> createFactoryProvider(
      AboutThisHomePresentedByAgentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AboutThisHomePresentedByAgentViewModel_Factory_Impl(delegateFactory));
  }
}
