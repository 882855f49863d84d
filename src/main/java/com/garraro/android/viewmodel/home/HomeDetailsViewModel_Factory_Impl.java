/*
 * Adapts HomeDetailsViewModel_Factory to the HomeDetailsViewModel.Factory interface, so callers
 * pass only the starting home and the delegate supplies the injected services.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HomeDetailsViewModel_Factory_Impl implements HomeDetailsViewModel.Factory {
  private final HomeDetailsViewModel_Factory delegateFactory;

  HomeDetailsViewModel_Factory_Impl(HomeDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeDetailsViewModel create(IHome home) {
    return delegateFactory.get(home);
  }

  /**
   * The provider returns this one adapter on every get, so all its users share a single delegate.
   */
  public static Provider<HomeDetailsViewModel.Factory> create(
      HomeDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
