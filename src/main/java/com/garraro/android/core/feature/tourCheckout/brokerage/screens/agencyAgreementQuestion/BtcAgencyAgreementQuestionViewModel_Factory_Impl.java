/*
 * Adapts the view model's nested Factory interface to BtcAgencyAgreementQuestionViewModel_Factory.
 * create() passes the flow handler and phone number straight to the delegate's get(), which adds
 * the injected dependencies.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BtcAgencyAgreementQuestionViewModel_Factory_Impl implements BtcAgencyAgreementQuestionViewModel.Factory {
  private final BtcAgencyAgreementQuestionViewModel_Factory delegateFactory;

  BtcAgencyAgreementQuestionViewModel_Factory_Impl(
      BtcAgencyAgreementQuestionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BtcAgencyAgreementQuestionViewModel create(BtcAgencyAgreementQuestionModel.FlowHandler flowHandler, String supportPhoneNumber) {
    return delegateFactory.get(flowHandler, supportPhoneNumber);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get() on the returned provider yields that same
   * adapter object. createFactoryProvider below does the same but returns Dagger's own Provider
   * type.
   */
  public static Provider<BtcAgencyAgreementQuestionViewModel.Factory> create(
      BtcAgencyAgreementQuestionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcAgencyAgreementQuestionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BtcAgencyAgreementQuestionViewModel.Factory> createFactoryProvider(
      BtcAgencyAgreementQuestionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcAgencyAgreementQuestionViewModel_Factory_Impl(delegateFactory));
  }
}
