/*
 * Implements the video-chat view model's nested Factory interface by passing each
 * create(partnerTourData) call to the wrapped factory's get(). The static create() builds one such
 * wrapper and returns it inside an InstanceFactory, whose get() always yields that single
 * instance.
 */
package com.garraro.android.core.viewmodel.askAQuestion;

import com.garraro.android.core.model.PartnerTourData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AskAQuestionVideoChatViewModel_Factory_Impl implements AskAQuestionVideoChatViewModel.Factory {
  private final AskAQuestionVideoChatViewModel_Factory delegateFactory;

  AskAQuestionVideoChatViewModel_Factory_Impl(
      AskAQuestionVideoChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AskAQuestionVideoChatViewModel create(PartnerTourData partnerTourData) {
    // partnerTourData is forwarded exactly as received.
    return delegateFactory.get(partnerTourData);
  }

  public static Provider<AskAQuestionVideoChatViewModel.Factory> create(
      AskAQuestionVideoChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AskAQuestionVideoChatViewModel_Factory_Impl(delegateFactory));
  }
}
