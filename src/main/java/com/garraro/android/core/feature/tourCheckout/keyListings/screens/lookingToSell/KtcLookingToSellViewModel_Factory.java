/*
 * Builds KtcLookingToSellViewModel objects from a state holder, an event holder, a
 * GetLookingToSellQuestionUseCase and a tracker. The four providers are stored once. Every get()
 * resolves each of them once, in constructor order, and hands the values to newInstance. The use
 * case type is imported from the brokerage lookingToSell package, so this keyListings view model
 * uses a question source from outside keyListings.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase.GetLookingToSellQuestionUseCase;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcLookingToSellViewModel_Factory implements Factory<KtcLookingToSellViewModel> {
  private final Provider<KtcLookingToSellStateHolder> stateHolderProvider;

  private final Provider<KtcEventHolder> eventHolderProvider;

  /**
   * Source of the question use case the view model is built with; it is resolved again on each
   * get() call.
   */
  private final Provider<GetLookingToSellQuestionUseCase> getLookingToSellQuestionUseCaseProvider;

  private final Provider<KtcLookingToSellTracker> trackerProvider;

  public KtcLookingToSellViewModel_Factory(
      Provider<KtcLookingToSellStateHolder> stateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider,
      Provider<GetLookingToSellQuestionUseCase> getLookingToSellQuestionUseCaseProvider,
      Provider<KtcLookingToSellTracker> trackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.eventHolderProvider = eventHolderProvider;
    this.getLookingToSellQuestionUseCaseProvider = getLookingToSellQuestionUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public KtcLookingToSellViewModel get() {
    // If stateHolderProvider is bound to KtcLookingToSellStateHolder_Factory, which keeps no
    // instance, each view model built here gets its own new state holder.
    return newInstance(stateHolderProvider.get(), eventHolderProvider.get(), getLookingToSellQuestionUseCaseProvider.get(), trackerProvider.get());
  }

  public static KtcLookingToSellViewModel_Factory create(
      Provider<KtcLookingToSellStateHolder> stateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider,
      Provider<GetLookingToSellQuestionUseCase> getLookingToSellQuestionUseCaseProvider,
      Provider<KtcLookingToSellTracker> trackerProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new KtcLookingToSellViewModel_Factory(stateHolderProvider, eventHolderProvider, getLookingToSellQuestionUseCaseProvider, trackerProvider);
  }

  /**
   * Argument order must track the KtcLookingToSellViewModel constructor;
   * getLookingToSellQuestionUseCase is passed through unchanged.
   */
  public static KtcLookingToSellViewModel newInstance(KtcLookingToSellStateHolder stateHolder,
      KtcEventHolder eventHolder, GetLookingToSellQuestionUseCase getLookingToSellQuestionUseCase,
      KtcLookingToSellTracker tracker) {
    return new KtcLookingToSellViewModel(stateHolder, eventHolder, getLookingToSellQuestionUseCase, tracker);
  }
}
