/*
 * Adapts the pick-video-app view model factory to the view model's Factory interface, so callers
 * pass only the UI flow handler and the delegate fills in the injected dependencies. The
 * constructor is package-private, so outside the package the static create methods are the way to
 * obtain one; both wrap a new adapter in an InstanceFactory and differ only in which Provider type
 * they return.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp;

import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BtcPickVideoAppViewModel_Factory_Impl implements BtcPickVideoAppViewModel.Factory {
  private final BtcPickVideoAppViewModel_Factory delegateFactory;

  BtcPickVideoAppViewModel_Factory_Impl(BtcPickVideoAppViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BtcPickVideoAppViewModel create(TcPickVideoAppModel.FlowHandler uiHandler) {
    return delegateFactory.get(uiHandler);
  }

  public static Provider<BtcPickVideoAppViewModel.Factory> create(
      BtcPickVideoAppViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcPickVideoAppViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BtcPickVideoAppViewModel.Factory> createFactoryProvider(
      BtcPickVideoAppViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcPickVideoAppViewModel_Factory_Impl(delegateFactory));
  }
}
