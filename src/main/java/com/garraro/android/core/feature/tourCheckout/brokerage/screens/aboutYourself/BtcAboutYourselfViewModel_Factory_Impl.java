/*
 * Adapts BtcAboutYourselfViewModel_Factory to the BtcAboutYourselfViewModel.Factory interface:
 * create(flowHandler) forwards to the delegate's get. The static methods wrap one new adapter in
 * InstanceFactory, so the returned provider hands back that same adapter on every get().
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BtcAboutYourselfViewModel_Factory_Impl implements BtcAboutYourselfViewModel.Factory {
  private final BtcAboutYourselfViewModel_Factory delegateFactory;

  BtcAboutYourselfViewModel_Factory_Impl(BtcAboutYourselfViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BtcAboutYourselfViewModel create(BtcAboutYourselfModel.FlowHandler flowHandler) {
    return delegateFactory.get(flowHandler);
  }

  public static Provider<BtcAboutYourselfViewModel.Factory> create(
      BtcAboutYourselfViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcAboutYourselfViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as the create above, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<BtcAboutYourselfViewModel.Factory> createFactoryProvider(
      BtcAboutYourselfViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcAboutYourselfViewModel_Factory_Impl(delegateFactory));
  }
}
