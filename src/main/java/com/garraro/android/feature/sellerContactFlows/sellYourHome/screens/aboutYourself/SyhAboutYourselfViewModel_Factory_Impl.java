/*
 * Adapts SyhAboutYourselfViewModel_Factory to the view model's Factory interface, so callers pass
 * only an InquirySource and the delegate supplies the rest.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.aboutYourself;

import com.garraro.android.model.InquirySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyhAboutYourselfViewModel_Factory_Impl implements SyhAboutYourselfViewModel.Factory {
  private final SyhAboutYourselfViewModel_Factory delegateFactory;

  SyhAboutYourselfViewModel_Factory_Impl(SyhAboutYourselfViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyhAboutYourselfViewModel create(InquirySource inquirySource) {
    return delegateFactory.get(inquirySource);
  }

  public static Provider<SyhAboutYourselfViewModel.Factory> create(
      SyhAboutYourselfViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so the returned provider hands out the same adapter
    // on every get.
    return InstanceFactory.create(new SyhAboutYourselfViewModel_Factory_Impl(delegateFactory));
  }
}
