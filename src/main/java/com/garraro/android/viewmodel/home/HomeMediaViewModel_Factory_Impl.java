/*
 * Implements HomeMediaViewModel.Factory by passing each requested home to a
 * HomeMediaViewModel_Factory, which adds the injected services.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HomeMediaViewModel_Factory_Impl implements HomeMediaViewModel.Factory {
  private final HomeMediaViewModel_Factory delegateFactory;

  HomeMediaViewModel_Factory_Impl(HomeMediaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeMediaViewModel create(IHome home) {
    return delegateFactory.get(home);
  }

  /**
   * Wraps one adapter instance in a provider that returns it on every get.
   */
  public static Provider<HomeMediaViewModel.Factory> create(
      HomeMediaViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeMediaViewModel_Factory_Impl(delegateFactory));
  }
}
