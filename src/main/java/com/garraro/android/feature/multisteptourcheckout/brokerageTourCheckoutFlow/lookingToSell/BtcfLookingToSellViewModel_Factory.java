/*
 * Creates BtcfLookingToSellViewModel instances from five injected dependencies: a StatsDUseCase,
 * the use cases that load the looking-to-sell question and submit its answer, BtcfResources, and
 * the screen's tracker. The constructor and create() only store providers, and no dependency is
 * resolved until get() runs. get() then resolves each provider once and hands the results to
 * newInstance. newInstance can also build the view model without any providers.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell;

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.useCase.GetLookingToSellQuestionUseCase;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.useCase.SubmitLookingToSellAnswerUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfLookingToSellViewModel_Factory implements Factory<BtcfLookingToSellViewModel> {
  /**
   * Each field holds a provider rather than a value. A dependency bound without a scope is
   * therefore obtained anew for every view model this factory builds.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<GetLookingToSellQuestionUseCase> getLookingToSellQuestionUseCaseProvider;

  private final Provider<SubmitLookingToSellAnswerUseCase> submitLookingToSellAnswerUseCaseProvider;

  private final Provider<BtcfResources> resourcesProvider;

  private final Provider<BtcfLookingToSellTracker> trackerProvider;

  public BtcfLookingToSellViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetLookingToSellQuestionUseCase> getLookingToSellQuestionUseCaseProvider,
      Provider<SubmitLookingToSellAnswerUseCase> submitLookingToSellAnswerUseCaseProvider,
      Provider<BtcfResources> resourcesProvider,
      Provider<BtcfLookingToSellTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.getLookingToSellQuestionUseCaseProvider = getLookingToSellQuestionUseCaseProvider;
    this.submitLookingToSellAnswerUseCaseProvider = submitLookingToSellAnswerUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BtcfLookingToSellViewModel get() {
    // Providers are resolved left to right in constructor order: stats, question loader, answer
    // submitter, resources, tracker. If any provider throws, no view model is constructed, because
    // all arguments are evaluated before the constructor runs.
    return newInstance(statsDUseCaseProvider.get(), getLookingToSellQuestionUseCaseProvider.get(), submitLookingToSellAnswerUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  public static BtcfLookingToSellViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetLookingToSellQuestionUseCase> getLookingToSellQuestionUseCaseProvider,
      Provider<SubmitLookingToSellAnswerUseCase> submitLookingToSellAnswerUseCaseProvider,
      Provider<BtcfResources> resourcesProvider,
      Provider<BtcfLookingToSellTracker> trackerProvider) {
    return new BtcfLookingToSellViewModel_Factory(statsDUseCaseProvider, getLookingToSellQuestionUseCaseProvider, submitLookingToSellAnswerUseCaseProvider, resourcesProvider, trackerProvider);
  }

  /**
   * The parameter order mirrors the view model constructor. To add a dependency, change the
   * fields, the constructor, create(), get() and this method together, keeping the same order in
   * each.
   */
  public static BtcfLookingToSellViewModel newInstance(StatsDUseCase statsDUseCase,
      GetLookingToSellQuestionUseCase getLookingToSellQuestionUseCase, SubmitLookingToSellAnswerUseCase submitLookingToSellAnswerUseCase,
      BtcfResources resources, BtcfLookingToSellTracker tracker) {
    return new BtcfLookingToSellViewModel(statsDUseCase, getLookingToSellQuestionUseCase, submitLookingToSellAnswerUseCase, resources, tracker);
  }
}
