/*
 * Adapts SyhHowSoonViewModel_Factory to the SyhHowSoonViewModel.Factory interface:
 * create(inquirySource) forwards to the delegate's get and returns the new view model. Each static
 * method wraps a fresh adapter in an InstanceFactory, whose get hands back that one adapter every
 * time.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.howSoon;

import com.garraro.android.core.model.InquirySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyhHowSoonViewModel_Factory_Impl implements SyhHowSoonViewModel.Factory {
  private final SyhHowSoonViewModel_Factory delegateFactory;

  SyhHowSoonViewModel_Factory_Impl(SyhHowSoonViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyhHowSoonViewModel create(InquirySource inquirySource) {
    return delegateFactory.get(inquirySource);
  }

  public static Provider<SyhHowSoonViewModel.Factory> create(
      SyhHowSoonViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhHowSoonViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of provider as create, typed as Dagger's internal Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<SyhHowSoonViewModel.Factory> createFactoryProvider(
      SyhHowSoonViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhHowSoonViewModel_Factory_Impl(delegateFactory));
  }
}
