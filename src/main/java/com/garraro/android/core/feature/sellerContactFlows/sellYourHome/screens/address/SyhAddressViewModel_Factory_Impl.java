/*
 * Adapts SyhAddressViewModel_Factory to the SyhAddressViewModel.Factory interface.
 * create(InquirySource) forwards to the delegate's get, so each call yields a new view model.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address;

import com.garraro.android.core.model.InquirySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyhAddressViewModel_Factory_Impl implements SyhAddressViewModel.Factory {
  private final SyhAddressViewModel_Factory delegateFactory;

  SyhAddressViewModel_Factory_Impl(SyhAddressViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyhAddressViewModel create(InquirySource inquirySource) {
    return delegateFactory.get(inquirySource);
  }

  /**
   * Both static builders wrap a new adapter in InstanceFactory, which hands back that one adapter
   * on every get. They differ only in returning the javax.inject or the Dagger Provider type.
   */
  public static Provider<SyhAddressViewModel.Factory> create(SyhAddressViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhAddressViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SyhAddressViewModel.Factory> createFactoryProvider(SyhAddressViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhAddressViewModel_Factory_Impl(delegateFactory));
  }
}
