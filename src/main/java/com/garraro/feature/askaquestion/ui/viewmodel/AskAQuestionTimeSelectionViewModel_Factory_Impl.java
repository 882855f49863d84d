/*
 * Adapts AskAQuestionTimeSelectionViewModel_Factory to the view model's own Factory interface, so
 * code holding that interface can build a view model from a home and partner tour data.
 * create(home, partnerTourData) forwards to the wrapped factory's get. Each static method wraps a
 * new adapter in an InstanceFactory, which supplies that adapter as a provider to the injection
 * graph.
 */
package com.garraro.feature.askaquestion.ui.viewmodel;

import com.garraro.android.core.model.PartnerTourData;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AskAQuestionTimeSelectionViewModel_Factory_Impl implements AskAQuestionTimeSelectionViewModel.Factory {
  private final AskAQuestionTimeSelectionViewModel_Factory delegateFactory;

  AskAQuestionTimeSelectionViewModel_Factory_Impl(
      AskAQuestionTimeSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AskAQuestionTimeSelectionViewModel create(IHome home, PartnerTourData partnerTourData) {
    return delegateFactory.get(home, partnerTourData);
  }

  public static Provider<AskAQuestionTimeSelectionViewModel.Factory> create(
      AskAQuestionTimeSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AskAQuestionTimeSelectionViewModel_Factory_Impl(delegateFactory));
  }

  // Same adapter as the static create above, typed as Dagger's own Provider instead of
  // javax.inject.Provider.
  public static dagger.internal.Provider<AskAQuestionTimeSelectionViewModel.Factory> createFactoryProvider(
      AskAQuestionTimeSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AskAQuestionTimeSelectionViewModel_Factory_Impl(delegateFactory));
  }
}
