/*
 * Lets SyhHowSoonViewModel_Factory serve as SyhHowSoonViewModel.Factory: create(source) delegates
 * to get(source). The static create stores one adapter in InstanceFactory, whose Provider returns
 * that same adapter on each get().
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.howSoon;

import com.garraro.android.model.InquirySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyhHowSoonViewModel_Factory_Impl implements SyhHowSoonViewModel.Factory {
  private final SyhHowSoonViewModel_Factory delegateFactory;

  /**
   * Package-private, so code in other packages reaches the adapter only through the static create.
   */
  SyhHowSoonViewModel_Factory_Impl(SyhHowSoonViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyhHowSoonViewModel create(InquirySource source) {
    return delegateFactory.get(source);
  }

  public static Provider<SyhHowSoonViewModel.Factory> create(
      SyhHowSoonViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhHowSoonViewModel_Factory_Impl(delegateFactory));
  }
}
