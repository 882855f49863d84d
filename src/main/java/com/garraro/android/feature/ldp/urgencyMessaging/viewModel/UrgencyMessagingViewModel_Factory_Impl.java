/*
 * Adapts UrgencyMessagingViewModel_Factory to the view model's own Factory interface. Callers pass
 * the property id, listing id and home to create, and the delegate adds the injected dependencies.
 * The static create wraps one adapter in a provider that returns that same adapter on every get.
 */
package com.garraro.android.feature.ldp.urgencyMessaging.viewModel;

import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UrgencyMessagingViewModel_Factory_Impl implements UrgencyMessagingViewModel.Factory {
  private final UrgencyMessagingViewModel_Factory delegateFactory;

  UrgencyMessagingViewModel_Factory_Impl(UrgencyMessagingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UrgencyMessagingViewModel create(long propertyId, Long listingId, IHome currHome) {
    return delegateFactory.get(propertyId, listingId, currHome);
  }

  public static Provider<UrgencyMessagingViewModel.Factory> create(
      UrgencyMessagingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UrgencyMessagingViewModel_Factory_Impl(delegateFactory));
  }
}
