/*
 * Adapts GenericSearchLaunchViewModel_Factory to the GenericSearchLaunchViewModel.Factory
 * interface. create forwards its four runtime arguments to the delegate's get, which adds the
 * injected use cases.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import java.time.Instant;

import javax.inject.Provider;

public final class GenericSearchLaunchViewModel_Factory_Impl implements GenericSearchLaunchViewModel.Factory {
  private final GenericSearchLaunchViewModel_Factory delegateFactory;

  GenericSearchLaunchViewModel_Factory_Impl(GenericSearchLaunchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenericSearchLaunchViewModel create(String deepLinkUriString, boolean isNotification,
      IHome notificationPrefetchHome, Instant notificationPrefetchTime) {
    return delegateFactory.get(deepLinkUriString, isNotification, notificationPrefetchHome, notificationPrefetchTime);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned Provider yields that
   * same adapter object.
   */
  public static Provider<GenericSearchLaunchViewModel.Factory> create(
      GenericSearchLaunchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenericSearchLaunchViewModel_Factory_Impl(delegateFactory));
  }
}
