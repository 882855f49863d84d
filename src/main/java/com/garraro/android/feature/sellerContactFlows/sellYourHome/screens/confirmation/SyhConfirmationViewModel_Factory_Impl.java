/*
 * Wraps SyhConfirmationViewModel_Factory so that it satisfies SyhConfirmationViewModel.Factory,
 * with create(source) simply calling the delegate's get(source). The static create places one
 * adapter inside InstanceFactory, so the Provider always returns that single adapter instance.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation;

import com.garraro.android.model.InquirySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyhConfirmationViewModel_Factory_Impl implements SyhConfirmationViewModel.Factory {
  private final SyhConfirmationViewModel_Factory delegateFactory;

  /**
   * Package-private, so other packages must go through the static create.
   */
  SyhConfirmationViewModel_Factory_Impl(SyhConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyhConfirmationViewModel create(InquirySource source) {
    return delegateFactory.get(source);
  }

  public static Provider<SyhConfirmationViewModel.Factory> create(
      SyhConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
