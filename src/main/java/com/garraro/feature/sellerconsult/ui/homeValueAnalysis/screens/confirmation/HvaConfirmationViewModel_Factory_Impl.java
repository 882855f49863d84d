/*
 * Adapts HvaConfirmationViewModel_Factory to the HvaConfirmationViewModel.Factory interface, so
 * callers can build a confirmation view model by passing only the three runtime values. Both
 * static methods wrap a single adapter in an InstanceFactory, so the graph hands out that same
 * adapter every time. They differ only in returning a javax.inject or a dagger.internal Provider.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation;

import com.garraro.android.core.modules.homeValueAnalysis.HomeValueAnalysisActivityIntents;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HvaConfirmationViewModel_Factory_Impl implements HvaConfirmationViewModel.Factory {
  private final HvaConfirmationViewModel_Factory delegateFactory;

  HvaConfirmationViewModel_Factory_Impl(HvaConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HvaConfirmationViewModel create(String homeId, int userSellTimeline,
      HomeValueAnalysisActivityIntents.HVAFlowEntrypoint followUpEntrypoint) {
    // The delegate fills in the injected use case and tracker around these arguments.
    return delegateFactory.get(homeId, userSellTimeline, followUpEntrypoint);
  }

  public static Provider<HvaConfirmationViewModel.Factory> create(
      HvaConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HvaConfirmationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HvaConfirmationViewModel.Factory> createFactoryProvider(
      HvaConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HvaConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
