/*
 * Adapts BtcHaveAgentQuestionViewModel_Factory to the BtcHaveAgentQuestionViewModel.Factory
 * interface by forwarding each create(flowHandler) call to the delegate's get.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BtcHaveAgentQuestionViewModel_Factory_Impl implements BtcHaveAgentQuestionViewModel.Factory {
  private final BtcHaveAgentQuestionViewModel_Factory delegateFactory;

  BtcHaveAgentQuestionViewModel_Factory_Impl(BtcHaveAgentQuestionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BtcHaveAgentQuestionViewModel create(BtcHaveAgentQuestionModel.FlowHandler flowHandler) {
    return delegateFactory.get(flowHandler);
  }

  public static Provider<BtcHaveAgentQuestionViewModel.Factory> create(
      BtcHaveAgentQuestionViewModel_Factory delegateFactory) {
    // InstanceFactory makes the returned Provider hand back this one adapter every time, so all
    // injection sites share it, while each create call still yields a new view model.
    return InstanceFactory.create(new BtcHaveAgentQuestionViewModel_Factory_Impl(delegateFactory));
  }
}
