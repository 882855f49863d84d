/*
 * Adapts AskAQuestionTimeSelectionViewModel_Factory to the
 * AskAQuestionTimeSelectionViewModel.Factory interface, so callers supply only a home and tour
 * data and the delegate adds the injected dependencies.
 */
package com.garraro.android.viewmodel.askAQuestion;

import com.garraro.android.model.PartnerTourData;
import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AskAQuestionTimeSelectionViewModel_Factory_Impl implements AskAQuestionTimeSelectionViewModel.Factory {
  private final AskAQuestionTimeSelectionViewModel_Factory delegateFactory;

  AskAQuestionTimeSelectionViewModel_Factory_Impl(
      AskAQuestionTimeSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AskAQuestionTimeSelectionViewModel create(IHome home, PartnerTourData tourData) {
    return delegateFactory.get(home, tourData);
  }

  /**
   * Wraps one new adapter in a Provider through InstanceFactory, so every get on that provider
   * returns the same adapter object.
   */
  public static Provider<AskAQuestionTimeSelectionViewModel.Factory> create(
      AskAQuestionTimeSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AskAQuestionTimeSelectionViewModel_Factory_Impl(delegateFactory));
  }
}
