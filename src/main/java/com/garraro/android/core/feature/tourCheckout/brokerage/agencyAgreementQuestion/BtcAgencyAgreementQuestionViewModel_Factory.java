/*
 * Builds BtcAgencyAgreementQuestionViewModel objects for dependency injection from four providers:
 * resources, a MarkUserHasAgentNotOpenUseCase, the screen's tracker and the brokerage tour data.
 * The constructor and create() only store the providers; get() resolves them and newInstance calls
 * the view model's constructor, which can also be done directly with ready instances.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutData;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.feature.tourCheckout.brokerage.useCase.MarkUserHasAgentNotOpenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcAgencyAgreementQuestionViewModel_Factory implements Factory<BtcAgencyAgreementQuestionViewModel> {
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider;

  private final Provider<BtcAgencyAgreementQuestionTracker> trackerProvider;

  private final Provider<BrokerageTourCheckoutData> tourDataProvider;

  public BtcAgencyAgreementQuestionViewModel_Factory(Provider<BtcResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcAgencyAgreementQuestionTracker> trackerProvider,
      Provider<BrokerageTourCheckoutData> tourDataProvider) {
    this.resourcesProvider = resourcesProvider;
    this.markUserHasAgentNotOpenUseCaseProvider = markUserHasAgentNotOpenUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.tourDataProvider = tourDataProvider;
  }

  @Override
  public BtcAgencyAgreementQuestionViewModel get() {
    // A new view model is built on every call, with the four providers queried in constructor
    // order; if a provider throws, the exception propagates and no view model is made.
    return newInstance(resourcesProvider.get(), markUserHasAgentNotOpenUseCaseProvider.get(), trackerProvider.get(), tourDataProvider.get());
  }

  public static BtcAgencyAgreementQuestionViewModel_Factory create(
      Provider<BtcResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcAgencyAgreementQuestionTracker> trackerProvider,
      Provider<BrokerageTourCheckoutData> tourDataProvider) {
    // Static entry point equivalent to the constructor; no provider is called here.
    return new BtcAgencyAgreementQuestionViewModel_Factory(resourcesProvider, markUserHasAgentNotOpenUseCaseProvider, trackerProvider, tourDataProvider);
  }

  public static BtcAgencyAgreementQuestionViewModel newInstance(BtcResources resources,
      MarkUserHasAgentNotOpenUseCase markUserHasAgentNotOpenUseCase,
      BtcAgencyAgreementQuestionTracker tracker, BrokerageTourCheckoutData tourData) {
    // Values are passed by position, so this order must match the view model constructor's
    // parameters.
    return new BtcAgencyAgreementQuestionViewModel(resources, markUserHasAgentNotOpenUseCase, tracker, tourData);
  }
}
