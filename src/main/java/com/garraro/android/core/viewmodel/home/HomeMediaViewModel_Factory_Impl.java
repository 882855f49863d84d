/*
 * Adapts HomeMediaViewModel_Factory to the HomeMediaViewModel.Factory interface; create(home)
 * forwards to the delegate's get(home). Both static methods wrap a new adapter in an
 * InstanceFactory. One returns it typed as javax.inject.Provider and the other as
 * dagger.internal.Provider, and each resulting provider keeps returning that one adapter.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HomeMediaViewModel_Factory_Impl implements HomeMediaViewModel.Factory {
  private final HomeMediaViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an adapter only through the two static
   * methods.
   */
  HomeMediaViewModel_Factory_Impl(HomeMediaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeMediaViewModel create(IHome home) {
    return delegateFactory.get(home);
  }

  public static Provider<HomeMediaViewModel.Factory> create(HomeMediaViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeMediaViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HomeMediaViewModel.Factory> createFactoryProvider(
      HomeMediaViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeMediaViewModel_Factory_Impl(delegateFactory));
  }
}
