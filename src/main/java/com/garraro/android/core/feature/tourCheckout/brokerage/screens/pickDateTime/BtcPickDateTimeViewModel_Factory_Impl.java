/*
 * Adapts BtcPickDateTimeViewModel_Factory to BtcPickDateTimeViewModel.Factory by forwarding
 * create(flowHandler) to the delegate's get(flowHandler). Both static builders wrap one new
 * adapter in an InstanceFactory, whose get() returns that adapter each time.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BtcPickDateTimeViewModel_Factory_Impl implements BtcPickDateTimeViewModel.Factory {
  private final BtcPickDateTimeViewModel_Factory delegateFactory;

  BtcPickDateTimeViewModel_Factory_Impl(BtcPickDateTimeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BtcPickDateTimeViewModel create(BtcPickDateTimeModel.FlowHandler flowHandler) {
    return delegateFactory.get(flowHandler);
  }

  public static Provider<BtcPickDateTimeViewModel.Factory> create(
      BtcPickDateTimeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcPickDateTimeViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Differs from create only in returning dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<BtcPickDateTimeViewModel.Factory> createFactoryProvider(
      BtcPickDateTimeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcPickDateTimeViewModel_Factory_Impl(delegateFactory));
  }
}
