/*
 * Implements AskAQuestionVideoChatViewModel.Factory by forwarding create(tourData) to
 * AskAQuestionVideoChatViewModel_Factory.get, which adds the injected StatsDUseCase.
 */
package com.garraro.android.viewmodel.askAQuestion;

import com.garraro.android.model.PartnerTourData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AskAQuestionVideoChatViewModel_Factory_Impl implements AskAQuestionVideoChatViewModel.Factory {
  private final AskAQuestionVideoChatViewModel_Factory delegateFactory;

  AskAQuestionVideoChatViewModel_Factory_Impl(
      AskAQuestionVideoChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AskAQuestionVideoChatViewModel create(PartnerTourData tourData) {
    return delegateFactory.get(tourData);
  }

  /**
   * InstanceFactory wraps a single adapter, so the returned Provider hands out that same adapter
   * on every get instead of building one per request.
   */
  public static Provider<AskAQuestionVideoChatViewModel.Factory> create(
      AskAQuestionVideoChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AskAQuestionVideoChatViewModel_Factory_Impl(delegateFactory));
  }
}
