/*
 * Adapts SyhAboutYourselfViewModel_Factory to the SyhAboutYourselfViewModel.Factory interface.
 * Code that asks for that interface creates a view model by passing an InquirySource, which goes
 * unchanged to the delegate's get.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.aboutYourself;

import com.garraro.android.core.model.InquirySource;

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

  /**
   * Both static builders wrap a fresh adapter in InstanceFactory, which returns that same adapter
   * on every get. They differ only in returning the javax.inject or the Dagger Provider type.
   */
  public static Provider<SyhAboutYourselfViewModel.Factory> create(SyhAboutYourselfViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhAboutYourselfViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SyhAboutYourselfViewModel.Factory> createFactoryProvider(SyhAboutYourselfViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhAboutYourselfViewModel_Factory_Impl(delegateFactory));
  }
}
