/*
 * Creates HvaConfirmationViewModel objects from a mix of injected and caller-supplied values. The
 * use case and tracker come from stored providers, while homeId, userSellTimeline and
 * followUpEntrypoint are passed to get at call time. Because get needs those arguments, this class
 * does not implement Dagger's Factory. HvaConfirmationViewModel_Factory_Impl wraps it and exposes
 * the same call through HvaConfirmationViewModel.Factory.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation;

import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.modules.homeValueAnalysis.HomeValueAnalysisActivityIntents;

import dagger.internal.Provider;

public final class HvaConfirmationViewModel_Factory {
  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<HvaConfirmationTracker> trackerProvider;

  public HvaConfirmationViewModel_Factory(Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<HvaConfirmationTracker> trackerProvider) {
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  public HvaConfirmationViewModel get(String homeId, int userSellTimeline,
      HomeValueAnalysisActivityIntents.HVAFlowEntrypoint followUpEntrypoint) {
    // Both providers are resolved on every call, so each view model receives whatever the
    // providers yield then. The three caller values pass through unchanged, in the constructor's
    // order.
    return newInstance(myHomeUseCaseProvider.get(), homeId, userSellTimeline, followUpEntrypoint, trackerProvider.get());
  }

  public static HvaConfirmationViewModel_Factory create(
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<HvaConfirmationTracker> trackerProvider) {
    return new HvaConfirmationViewModel_Factory(myHomeUseCaseProvider, trackerProvider);
  }

  public static HvaConfirmationViewModel newInstance(MyHomeUseCase myHomeUseCase, String homeId,
      int userSellTimeline, HomeValueAnalysisActivityIntents.HVAFlowEntrypoint followUpEntrypoint,
      HvaConfirmationTracker tracker) {
    return new HvaConfirmationViewModel(myHomeUseCase, homeId, userSellTimeline, followUpEntrypoint, tracker);
  }
}
