/*
 * Adapts GenericSearchLaunchViewModel_Factory to the GenericSearchLaunchViewModel.Factory
 * interface. create forwards its four arguments to the delegate's get. The static methods wrap a
 * new adapter in an InstanceFactory so it can be handed out as a provider.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import java.time.Instant;

import javax.inject.Provider;

public final class GenericSearchLaunchViewModel_Factory_Impl implements GenericSearchLaunchViewModel.Factory {
  private final GenericSearchLaunchViewModel_Factory delegateFactory;

  GenericSearchLaunchViewModel_Factory_Impl(GenericSearchLaunchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenericSearchLaunchViewModel create(String deepLinkUriString, boolean isNotification, IHome notificationPrefetchHome,
      Instant notificationPrefetchTime) {
    // Arguments map by position: deepLinkUriString becomes the delegate's polygon and
    // isNotification its v2Search, so the order must match even though the names differ.
    return delegateFactory.get(deepLinkUriString, isNotification, notificationPrefetchHome, notificationPrefetchTime);
  }

  public static Provider<GenericSearchLaunchViewModel.Factory> create(
      GenericSearchLaunchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenericSearchLaunchViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the static create, but typed as Dagger's own Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<GenericSearchLaunchViewModel.Factory> createFactoryProvider(
      GenericSearchLaunchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenericSearchLaunchViewModel_Factory_Impl(delegateFactory));
  }
}
