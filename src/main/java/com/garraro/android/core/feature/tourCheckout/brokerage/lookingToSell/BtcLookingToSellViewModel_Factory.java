/*
 * Supplies BtcLookingToSellViewModel instances to Dagger from four providers: the use case that
 * fetches the looking-to-sell question, the one that submits its answer, BtcResources and the
 * tracker. create stores the providers, get resolves each one and hands the values to newInstance,
 * and newInstance calls the four-argument constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell;

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcResources;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.BtcLookingToSellTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase.GetLookingToSellQuestionUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase.SubmitLookingToSellAnswerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcLookingToSellViewModel_Factory implements Factory<BtcLookingToSellViewModel> {
  private final Provider<GetLookingToSellQuestionUseCase> getLookingToSellQuestionUseCaseProvider;

  private final Provider<SubmitLookingToSellAnswerUseCase> submitLookingToSellAnswerUseCaseProvider;

  /**
   * Same BtcResources type that the have-agent-question view model factory takes.
   */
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

  @Override
  public BtcLookingToSellViewModel get() {
    // Providers are resolved in field order, because Java evaluates arguments left to right:
    // question use case, answer use case, resources, tracker. If one provider throws, the
    // providers after it are never asked.
    return newInstance(getLookingToSellQuestionUseCaseProvider.get(), submitLookingToSellAnswerUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  public static BtcLookingToSellViewModel_Factory create(
      Provider<GetLookingToSellQuestionUseCase> getLookingToSellQuestionUseCaseProvider,
      Provider<SubmitLookingToSellAnswerUseCase> submitLookingToSellAnswerUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<BtcLookingToSellTracker> trackerProvider) {
    // The argument order must match the constructor exactly. The two use case providers have
    // different types, so swapping them fails to compile rather than mixing them up.
    return new BtcLookingToSellViewModel_Factory(getLookingToSellQuestionUseCaseProvider, submitLookingToSellAnswerUseCaseProvider, resourcesProvider, trackerProvider);
  }

  /**
   * getLookingToSellQuestionUseCase and submitLookingToSellAnswerUseCase pass through unchanged, in
   * constructor order.
   */
  public static BtcLookingToSellViewModel newInstance(GetLookingToSellQuestionUseCase getLookingToSellQuestionUseCase,
      SubmitLookingToSellAnswerUseCase submitLookingToSellAnswerUseCase, BtcResources resources,
      BtcLookingToSellTracker tracker) {
    return new BtcLookingToSellViewModel(getLookingToSellQuestionUseCase, submitLookingToSellAnswerUseCase, resources, tracker);
  }
}
