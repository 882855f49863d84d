/*
 * Adapts UrgencyMessagingViewModel_Factory to UrgencyMessagingViewModel.Factory: propertyId,
 * listingId and currHome map by position onto its get.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.viewModel;

import com.garraro.android.core.model.homes.IHome;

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
    // Wraps one adapter in a Provider that returns that same instance on every get().
    return InstanceFactory.create(new UrgencyMessagingViewModel_Factory_Impl(delegateFactory));
  }
}
