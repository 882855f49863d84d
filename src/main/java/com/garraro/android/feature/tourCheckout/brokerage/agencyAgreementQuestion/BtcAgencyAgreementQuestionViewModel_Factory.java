/*
 * Supplies BtcAgencyAgreementQuestionViewModel instances. On each get, the three stored providers
 * for BtcResources, MarkUserHasAgentNotOpenUseCase and the tracker are resolved and passed
 * positionally to newInstance, which calls the view model constructor. create is a static
 * alternative to the constructor, and newInstance works on its own when the dependencies are
 * already available.
 */
package com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion;

import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources;
import com.garraro.android.feature.tourCheckout.brokerage.useCase.MarkUserHasAgentNotOpenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcAgencyAgreementQuestionViewModel_Factory implements Factory<BtcAgencyAgreementQuestionViewModel> {
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider;

  /**
   * This can be backed by BtcAgencyAgreementQuestionTracker_Factory, in which case each new view
   * model receives a tracker of its own.
   */
  private final Provider<BtcAgencyAgreementQuestionTracker> trackerProvider;

  public BtcAgencyAgreementQuestionViewModel_Factory(Provider<BtcResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcAgencyAgreementQuestionTracker> trackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.markUserHasAgentNotOpenUseCaseProvider = markUserHasAgentNotOpenUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Providers are resolved left to right. If the resources or use case provider throws, the
   * providers after it are never asked and no view model is returned.
   */
  @Override
  public BtcAgencyAgreementQuestionViewModel get() {
    return newInstance(resourcesProvider.get(), markUserHasAgentNotOpenUseCaseProvider.get(), trackerProvider.get());
  }

  public static BtcAgencyAgreementQuestionViewModel_Factory create(
      Provider<BtcResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcAgencyAgreementQuestionTracker> trackerProvider) {
    return new BtcAgencyAgreementQuestionViewModel_Factory(resourcesProvider, markUserHasAgentNotOpenUseCaseProvider, trackerProvider);
  }

  public static BtcAgencyAgreementQuestionViewModel newInstance(BtcResources resources,
      MarkUserHasAgentNotOpenUseCase markUserHasAgentNotOpenUseCase,
      BtcAgencyAgreementQuestionTracker tracker) {
    return new BtcAgencyAgreementQuestionViewModel(resources, markUserHasAgentNotOpenUseCase, tracker);
  }
}
