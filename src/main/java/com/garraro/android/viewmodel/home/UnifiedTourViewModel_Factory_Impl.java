/*
 * Implements UnifiedTourViewModel.Factory by forwarding each create call, with its state stream
 * and home, to a UnifiedTourViewModel_Factory delegate. The static create builds one adapter
 * around that delegate and wraps it in a Provider.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

public final class UnifiedTourViewModel_Factory_Impl implements UnifiedTourViewModel.Factory {
  private final UnifiedTourViewModel_Factory delegateFactory;

  UnifiedTourViewModel_Factory_Impl(UnifiedTourViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnifiedTourViewModel create(Flowable<AskAQuestionViewModel.State> askAQuestionState,
      IHome home) {
    return delegateFactory.get(askAQuestionState, home);
  }

  public static Provider<UnifiedTourViewModel.Factory> create(
      UnifiedTourViewModel_Factory delegateFactory) {
    // InstanceFactory returns this single adapter on every get, so all callers of the Provider
    // share it and its delegate.
    return InstanceFactory.create(new UnifiedTourViewModel_Factory_Impl(delegateFactory));
  }
}
