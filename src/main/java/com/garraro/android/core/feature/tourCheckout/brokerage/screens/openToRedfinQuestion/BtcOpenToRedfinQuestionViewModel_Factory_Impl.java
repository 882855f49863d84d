/*
 * Adapts BtcOpenToRedfinQuestionViewModel_Factory to the view model's own Factory interface:
 * create(flowHandler) forwards to the delegate's get(flowHandler). Both static builders wrap a new
 * adapter in an InstanceFactory, whose get() hands back that same adapter every time.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BtcOpenToRedfinQuestionViewModel_Factory_Impl implements BtcOpenToRedfinQuestionViewModel.Factory {
  private final BtcOpenToRedfinQuestionViewModel_Factory delegateFactory;

  BtcOpenToRedfinQuestionViewModel_Factory_Impl(BtcOpenToRedfinQuestionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BtcOpenToRedfinQuestionViewModel create(BtcOpenToRedfinQuestionModel.FlowHandler flowHandler) {
    return delegateFactory.get(flowHandler);
  }

  public static Provider<BtcOpenToRedfinQuestionViewModel.Factory> create(
      BtcOpenToRedfinQuestionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcOpenToRedfinQuestionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider rather than javax.inject.Provider; both
   * build an equivalent adapter.
   */
  public static dagger.internal.Provider<BtcOpenToRedfinQuestionViewModel.Factory> createFactoryProvider(
      BtcOpenToRedfinQuestionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BtcOpenToRedfinQuestionViewModel_Factory_Impl(delegateFactory));
  }
}
