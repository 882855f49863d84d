/*
 * Exposes HomeDetailsViewModel_Factory through the HomeDetailsViewModel.Factory interface.
 * create(home) forwards to the delegate's get. The two static methods wrap a new adapter in an
 * InstanceFactory, typed as either the javax or the dagger provider.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeDetailsViewModel_Factory_Impl implements HomeDetailsViewModel.Factory {
  // Set once, and every create call goes through this same delegate.
  private final HomeDetailsViewModel_Factory delegateFactory;

  HomeDetailsViewModel_Factory_Impl(HomeDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeDetailsViewModel create(IHome home) {
    return delegateFactory.get(home);
  }

  // The returned provider yields this one adapter on every get.
  public static Provider<HomeDetailsViewModel.Factory> create(
      HomeDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeDetailsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HomeDetailsViewModel.Factory> createFactoryProvider(
      HomeDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
