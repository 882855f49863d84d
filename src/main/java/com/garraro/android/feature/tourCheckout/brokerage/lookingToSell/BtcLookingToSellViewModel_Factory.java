/*
 * Assembles BtcLookingToSellViewModel from four providers: a use case that fetches the
 * looking-to-sell question, one that submits the answer, BtcResources, and a
 * BtcLookingToSellTracker. The providers are captured once in the constructor and only resolved
 * when get runs, so building the factory does not build any dependency. Every get call resolves
 * all four and returns a new view model, and the tracker normally comes from
 * BtcLookingToSellTracker_Factory.
 */
package com.garraro.android.feature.tourCheckout.brokerage.lookingToSell;

import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources;
import com.garraro.android.feature.tourCheckout.brokerage.lookingToSell.useCase.GetLookingToSellQuestionUseCase;
import com.garraro.android.feature.tourCheckout.brokerage.lookingToSell.useCase.SubmitLookingToSellAnswerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fields keep the order of the view model constructor arguments, which get and newInstance both
 * rely on when passing values positionally.
 */
public final class BtcLookingToSellViewModel_Factory implements Factory<BtcLookingToSellViewModel> {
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

  @Override
  public BtcLookingToSellViewModel get() {
    // Resolves the providers left to right (question use case, submit use case, resources,
    // tracker); a failure in any provider stops construction before the view model exists.
    return newInstance(getLookingToSellQuestionUseCaseProvider.get(), submitLookingToSellAnswerUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  public static BtcLookingToSellViewModel_Factory create(
      Provider<GetLookingToSellQuestionUseCase> getLookingToSellQuestionUseCaseProvider,
      Provider<SubmitLookingToSellAnswerUseCase> submitLookingToSellAnswerUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<BtcLookingToSellTracker> trackerProvider) {
    return new BtcLookingToSellViewModel_Factory(getLookingToSellQuestionUseCaseProvider, submitLookingToSellAnswerUseCaseProvider, resourcesProvider, trackerProvider);
  }

  /**
   * The two use cases come before resources and tracker; swapping same-typed arguments is not
   * possible here because every parameter has a distinct type.
   */
  public static BtcLookingToSellViewModel newInstance(
      GetLookingToSellQuestionUseCase getLookingToSellQuestionUseCase,
      SubmitLookingToSellAnswerUseCase submitLookingToSellAnswerUseCase, BtcResources resources,
      BtcLookingToSellTracker tracker) {
    return new BtcLookingToSellViewModel(getLookingToSellQuestionUseCase, submitLookingToSellAnswerUseCase, resources, tracker);
  }
}
