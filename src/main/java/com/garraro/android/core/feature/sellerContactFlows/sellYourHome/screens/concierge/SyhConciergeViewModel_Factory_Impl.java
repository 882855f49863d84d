/*
 * Adapts SyhConciergeViewModel_Factory to the SyhConciergeViewModel.Factory interface:
 * create(inquirySource) forwards to the delegate's get, which builds a new view model per call.
 * The static methods wrap one adapter in an InstanceFactory, whose get returns that same adapter
 * every time.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge;

import com.garraro.android.core.model.InquirySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyhConciergeViewModel_Factory_Impl implements SyhConciergeViewModel.Factory {
  private final SyhConciergeViewModel_Factory delegateFactory;

  SyhConciergeViewModel_Factory_Impl(SyhConciergeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyhConciergeViewModel create(InquirySource inquirySource) {
    return delegateFactory.get(inquirySource);
  }

  public static Provider<SyhConciergeViewModel.Factory> create(
      SyhConciergeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhConciergeViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<SyhConciergeViewModel.Factory> createFactoryProvider(
      SyhConciergeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhConciergeViewModel_Factory_Impl(delegateFactory));
  }
}
