/*
 * Implements the view model's nested Factory interface by forwarding create() to
 * BtcDoNotServiceViewModel_Factory.get(), which adds the injected dependencies to the caller's
 * flow handler.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BtcDoNotServiceViewModel_Factory_Impl implements BtcDoNotServiceViewModel.Factory {
  private final BtcDoNotServiceViewModel_Factory delegateFactory;

  BtcDoNotServiceViewModel_Factory_Impl(BtcDoNotServiceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BtcDoNotServiceViewModel create(BtcDoNotServiceModel.FlowHandler flowHandler) {
    return delegateFactory.get(flowHandler);
  }

  /**
   * Both static builders wrap a single adapter in an InstanceFactory, so the provider keeps
   * returning that one object. They differ only in which Provider type they return.
   */
  public static Provider<BtcDoNotServiceViewModel.Factory> create(
      BtcDoNotServiceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcDoNotServiceViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BtcDoNotServiceViewModel.Factory> createFactoryProvider(
      BtcDoNotServiceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcDoNotServiceViewModel_Factory_Impl(delegateFactory));
  }
}
