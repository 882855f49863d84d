/*
 * Adapts SyhConfirmationViewModel_Factory to the SyhConfirmationViewModel.Factory interface, so
 * callers pass only an InquirySource and get a new view model from the delegate's get. The static
 * create and createFactoryProvider each build one adapter and wrap it in an InstanceFactory, which
 * returns that same adapter on every get.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation;

import com.garraro.android.core.model.InquirySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyhConfirmationViewModel_Factory_Impl implements SyhConfirmationViewModel.Factory {
  private final SyhConfirmationViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside this package the adapter is obtained only through the static
   * methods.
   */
  SyhConfirmationViewModel_Factory_Impl(SyhConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyhConfirmationViewModel create(InquirySource inquirySource) {
    return delegateFactory.get(inquirySource);
  }

  public static Provider<SyhConfirmationViewModel.Factory> create(
      SyhConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhConfirmationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SyhConfirmationViewModel.Factory> createFactoryProvider(
      SyhConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
