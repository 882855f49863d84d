/*
 * Adapts SyhConciergeViewModel_Factory to the SyhConciergeViewModel.Factory interface:
 * create(source) forwards to the delegate's get(source). The static create wraps a single adapter
 * in InstanceFactory, so the returned Provider hands out that same adapter object on every get().
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge;

import com.garraro.android.model.InquirySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyhConciergeViewModel_Factory_Impl implements SyhConciergeViewModel.Factory {
  private final SyhConciergeViewModel_Factory delegateFactory;

  /**
   * Package-private, so code in other packages obtains the adapter through the static create.
   */
  SyhConciergeViewModel_Factory_Impl(SyhConciergeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyhConciergeViewModel create(InquirySource source) {
    return delegateFactory.get(source);
  }

  public static Provider<SyhConciergeViewModel.Factory> create(
      SyhConciergeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhConciergeViewModel_Factory_Impl(delegateFactory));
  }
}
