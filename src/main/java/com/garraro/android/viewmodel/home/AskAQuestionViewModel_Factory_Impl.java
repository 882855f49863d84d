/*
 * Implements AskAQuestionViewModel.Factory by forwarding each create call, with its home and main
 * house info flowable, to an AskAQuestionViewModel_Factory that adds the injected services.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MainHouseInfo;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

public final class AskAQuestionViewModel_Factory_Impl implements AskAQuestionViewModel.Factory {
  private final AskAQuestionViewModel_Factory delegateFactory;

  AskAQuestionViewModel_Factory_Impl(AskAQuestionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AskAQuestionViewModel create(IHome home,
      Flowable<HomeDetails<MainHouseInfo>> mainHouseInfoFlowable) {
    return delegateFactory.get(home, mainHouseInfoFlowable);
  }

  /**
   * Wraps the single adapter in a provider that returns that same object on every get, so every
   * injection point using this provider shares one delegate.
   */
  public static Provider<AskAQuestionViewModel.Factory> create(
      AskAQuestionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AskAQuestionViewModel_Factory_Impl(delegateFactory));
  }
}
