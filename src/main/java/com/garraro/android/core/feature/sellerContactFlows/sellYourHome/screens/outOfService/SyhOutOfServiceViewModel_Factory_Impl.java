/*
 * Adapts SyhOutOfServiceViewModel_Factory to the SyhOutOfServiceViewModel.Factory interface, so
 * callers create a view model by supplying only an InquirySource. The create instance method
 * forwards to the delegate's get. The two static methods each wrap one new adapter in an
 * InstanceFactory.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService;

import com.garraro.android.core.model.InquirySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyhOutOfServiceViewModel_Factory_Impl implements SyhOutOfServiceViewModel.Factory {
  private final SyhOutOfServiceViewModel_Factory delegateFactory;

  SyhOutOfServiceViewModel_Factory_Impl(SyhOutOfServiceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyhOutOfServiceViewModel create(InquirySource inquirySource) {
    return delegateFactory.get(inquirySource);
  }

  public static Provider<SyhOutOfServiceViewModel.Factory> create(
      SyhOutOfServiceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhOutOfServiceViewModel_Factory_Impl(delegateFactory));
  }

  // Does the same as the static create above but returns the result typed as
  // dagger.internal.Provider rather than javax.inject.Provider. Each call builds a separate
  // adapter around the given delegate.
  public static dagger.internal.Provider<SyhOutOfServiceViewModel.Factory> createFactoryProvider(
      SyhOutOfServiceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhOutOfServiceViewModel_Factory_Impl(delegateFactory));
  }
}
