/*
 * Adapts the verify-phone-number view model factory to the view model's Factory interface,
 * forwarding create's flow handler to the delegate, which supplies the injected dependencies.
 * Outside the package the two static methods construct it; each wraps a fresh adapter in an
 * InstanceFactory, and they differ only in returning a javax.inject or a dagger.internal Provider.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BtcVerifyPhoneNumberViewModel_Factory_Impl implements BtcVerifyPhoneNumberViewModel.Factory {
  private final BtcVerifyPhoneNumberViewModel_Factory delegateFactory;

  BtcVerifyPhoneNumberViewModel_Factory_Impl(BtcVerifyPhoneNumberViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BtcVerifyPhoneNumberViewModel create(BtcVerifyPhoneNumberModel.FlowHandler flowHandler) {
    return delegateFactory.get(flowHandler);
  }

  public static Provider<BtcVerifyPhoneNumberViewModel.Factory> create(
      BtcVerifyPhoneNumberViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcVerifyPhoneNumberViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BtcVerifyPhoneNumberViewModel.Factory> createFactoryProvider(
      BtcVerifyPhoneNumberViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcVerifyPhoneNumberViewModel_Factory_Impl(delegateFactory));
  }
}
