/*
 * Lets callers obtain SyhAddressViewModel through its Factory interface by passing an
 * InquirySource, forwarding each request to the delegate factory.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address;

import com.garraro.android.model.InquirySource;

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

  public static Provider<SyhAddressViewModel.Factory> create(
      SyhAddressViewModel_Factory delegateFactory) {
    // The provider returned here always yields this same adapter instance, while each create call
    // on it still builds a new view model.
    return InstanceFactory.create(new SyhAddressViewModel_Factory_Impl(delegateFactory));
  }
}
