/*
 * Implements BtcLookingToSellViewModel.Factory by forwarding each create(flowHandler) call to
 * BtcLookingToSellViewModel_Factory.get.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BtcLookingToSellViewModel_Factory_Impl implements BtcLookingToSellViewModel.Factory {
  private final BtcLookingToSellViewModel_Factory delegateFactory;

  BtcLookingToSellViewModel_Factory_Impl(BtcLookingToSellViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BtcLookingToSellViewModel create(BtcLookingToSellModel.FlowHandler flowHandler) {
    return delegateFactory.get(flowHandler);
  }

  public static Provider<BtcLookingToSellViewModel.Factory> create(
      BtcLookingToSellViewModel_Factory delegateFactory) {
    // The Provider from InstanceFactory always returns this same adapter, and each create call on
    // it still constructs a new view model.
    return InstanceFactory.create(new BtcLookingToSellViewModel_Factory_Impl(delegateFactory));
  }
}
