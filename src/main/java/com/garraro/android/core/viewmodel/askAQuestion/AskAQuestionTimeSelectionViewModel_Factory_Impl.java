/*
 * Implements the view model's nested Factory interface by forwarding create(home, partnerTourData)
 * to a wrapped time-selection factory, which resolves the injected services. The static create()
 * wraps a new instance in an InstanceFactory, so the returned Provider gives back that same object
 * on every get().
 */
package com.garraro.android.core.viewmodel.askAQuestion;

import com.garraro.android.core.model.PartnerTourData;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AskAQuestionTimeSelectionViewModel_Factory_Impl implements AskAQuestionTimeSelectionViewModel.Factory {
  private final AskAQuestionTimeSelectionViewModel_Factory delegateFactory;

  AskAQuestionTimeSelectionViewModel_Factory_Impl(
      AskAQuestionTimeSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AskAQuestionTimeSelectionViewModel create(IHome home, PartnerTourData partnerTourData) {
    // The call-time arguments are forwarded unchanged, and the delegate adds the four injected
    // services.
    return delegateFactory.get(home, partnerTourData);
  }

  public static Provider<AskAQuestionTimeSelectionViewModel.Factory> create(
      AskAQuestionTimeSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AskAQuestionTimeSelectionViewModel_Factory_Impl(delegateFactory));
  }
}
