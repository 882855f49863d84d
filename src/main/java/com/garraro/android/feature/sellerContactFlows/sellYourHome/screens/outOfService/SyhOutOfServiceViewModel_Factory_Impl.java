/*
 * Adapts SyhOutOfServiceViewModel_Factory to the SyhOutOfServiceViewModel.Factory interface, so a
 * holder of that interface can build a view model from an InquirySource alone; create forwards to
 * the delegate's get. The static create wraps one Impl in InstanceFactory, so the returned
 * Provider gives back that same Impl on every get.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService;

import com.garraro.android.model.InquirySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
}
