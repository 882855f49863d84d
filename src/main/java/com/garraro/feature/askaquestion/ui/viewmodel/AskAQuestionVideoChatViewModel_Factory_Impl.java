/*
 * Adapts AskAQuestionVideoChatViewModel_Factory to the view model's Factory interface, and
 * create(partnerTourData) forwards to the wrapped factory's get. The two static methods each wrap
 * a fresh adapter in an InstanceFactory, whose get returns that one adapter. They differ only in
 * which Provider type they return.
 */
package com.garraro.feature.askaquestion.ui.viewmodel;

import com.garraro.android.core.model.PartnerTourData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AskAQuestionVideoChatViewModel_Factory_Impl implements AskAQuestionVideoChatViewModel.Factory {
  private final AskAQuestionVideoChatViewModel_Factory delegateFactory;

  AskAQuestionVideoChatViewModel_Factory_Impl(
      AskAQuestionVideoChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AskAQuestionVideoChatViewModel create(PartnerTourData partnerTourData) {
    return delegateFactory.get(partnerTourData);
  }

  public static Provider<AskAQuestionVideoChatViewModel.Factory> create(
      AskAQuestionVideoChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AskAQuestionVideoChatViewModel_Factory_Impl(delegateFactory));
  }

  // Used where the graph expects Dagger's own Provider type rather than javax.inject.Provider.
  public static dagger.internal.Provider<AskAQuestionVideoChatViewModel.Factory> createFactoryProvider(
      AskAQuestionVideoChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AskAQuestionVideoChatViewModel_Factory_Impl(delegateFactory));
  }
}
