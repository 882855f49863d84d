/*
 * Keeps the four injectable dependencies of BtcLookingToSellViewModel, namely
 * GetLookingToSellQuestionUseCase, SubmitLookingToSellAnswerUseCase, BtcResources and
 * BtcLookingToSellTracker, as providers, so that a view model can be built once a FlowHandler
 * exists at runtime. It is not a Dagger Factory itself: get() takes the FlowHandler, resolves each
 * provider, and calls newInstance, whose parameter order mirrors the view model constructor.
 * BtcLookingToSellViewModel_Factory_Impl wraps it for callers.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase.GetLookingToSellQuestionUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase.SubmitLookingToSellAnswerUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;

import javax.inject.Provider;

public final class BtcLookingToSellViewModel_Factory {
  private final Provider<GetLookingToSellQuestionUseCase> getLookingToSellQuestionUseCaseProvider;

  private final Provider<SubmitLookingToSellAnswerUseCase> submitLookingToSellAnswerUseCaseProvider;

  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcLookingToSellTracker> trackerProvider;

  public BtcLookingToSellViewModel_Factory(
      Provider<GetLookingToSellQuestionUseCase> getLookingToSellQuestionUseCaseProvider,
      Provider<SubmitLookingToSellAnswerUseCase> submitLookingToSellAnswerUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<BtcLookingToSellTracker> trackerProvider) {
    this.getLookingToSellQuestionUseCaseProvider = getLookingToSellQuestionUseCaseProvider;
    this.submitLookingToSellAnswerUseCaseProvider = submitLookingToSellAnswerUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  public BtcLookingToSellViewModel get(final BtcLookingToSellModel.FlowHandler flowHandler) {
    // The providers are resolved left to right on each call, and flowHandler goes first unchanged.
    // Because the four provided types all differ, passing arguments in the wrong order fails at
    // compile time rather than at runtime.
    return newInstance(flowHandler, getLookingToSellQuestionUseCaseProvider.get(), submitLookingToSellAnswerUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  public static BtcLookingToSellViewModel_Factory create(
      Provider<GetLookingToSellQuestionUseCase> getLookingToSellQuestionUseCaseProvider,
      Provider<SubmitLookingToSellAnswerUseCase> submitLookingToSellAnswerUseCaseProvider,
      Provider<BtcResources> resourcesProvider, Provider<BtcLookingToSellTracker> trackerProvider) {
    return new BtcLookingToSellViewModel_Factory(getLookingToSellQuestionUseCaseProvider, submitLookingToSellAnswerUseCaseProvider, resourcesProvider, trackerProvider);
  }

  public static BtcLookingToSellViewModel newInstance(BtcLookingToSellModel.FlowHandler flowHandler,
      GetLookingToSellQuestionUseCase getLookingToSellQuestionUseCase,
      SubmitLookingToSellAnswerUseCase submitLookingToSellAnswerUseCase, BtcResources resources,
      BtcLookingToSellTracker tracker) {
    // If a constructor parameter is added to the view model, this class needs a matching provider
    // field, constructor argument, create parameter and newInstance parameter.
    return new BtcLookingToSellViewModel(flowHandler, getLookingToSellQuestionUseCase, submitLookingToSellAnswerUseCase, resources, tracker);
  }
}
