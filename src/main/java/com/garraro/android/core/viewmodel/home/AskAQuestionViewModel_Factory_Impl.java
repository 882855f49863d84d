/*
 * Implements AskAQuestionViewModel.Factory by forwarding each create(home) call to a stored
 * AskAQuestionViewModel_Factory. The two static methods wrap a new adapter in an InstanceFactory
 * and return it typed as either the javax or the dagger provider interface.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskAQuestionViewModel_Factory_Impl implements AskAQuestionViewModel.Factory {
  private final AskAQuestionViewModel_Factory delegateFactory;

  AskAQuestionViewModel_Factory_Impl(AskAQuestionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AskAQuestionViewModel create(IHome home) {
    return delegateFactory.get(home);
  }

  // The returned provider gives back this single adapter on every get.
  public static Provider<AskAQuestionViewModel.Factory> create(
      AskAQuestionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AskAQuestionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AskAQuestionViewModel.Factory> createFactoryProvider(
      AskAQuestionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AskAQuestionViewModel_Factory_Impl(delegateFactory));
  }
}
