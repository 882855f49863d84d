/*
 * Builds the agency agreement question view model from two values known only at the call site, the
 * flow handler and a support phone number, plus three dependencies pulled from providers. It does
 * not implement Dagger's Factory because get() needs those runtime arguments.
 * BtcAgencyAgreementQuestionViewModel_Factory_Impl forwards its create calls here, and newInstance
 * is the one place where the constructor argument order is fixed.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion;

import com.garraro.android.core.feature.tourCheckout.brokerage.useCase.MarkUserHasAgentNotOpenUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;

import dagger.internal.Provider;

public final class BtcAgencyAgreementQuestionViewModel_Factory {
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider;

  private final Provider<BtcAgencyAgreementQuestionTracker> trackerProvider;

  public BtcAgencyAgreementQuestionViewModel_Factory(Provider<BtcResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcAgencyAgreementQuestionTracker> trackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.markUserHasAgentNotOpenUseCaseProvider = markUserHasAgentNotOpenUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The caller's arguments come first, then one fresh get() from each provider in constructor
   * order, so a new view model is built on every call.
   */
  public BtcAgencyAgreementQuestionViewModel get(BtcAgencyAgreementQuestionModel.FlowHandler flowHandler, String supportPhoneNumber) {
    return newInstance(flowHandler, supportPhoneNumber, resourcesProvider.get(), markUserHasAgentNotOpenUseCaseProvider.get(), trackerProvider.get());
  }

  public static BtcAgencyAgreementQuestionViewModel_Factory create(
      Provider<BtcResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcAgencyAgreementQuestionTracker> trackerProvider) {
    return new BtcAgencyAgreementQuestionViewModel_Factory(resourcesProvider, markUserHasAgentNotOpenUseCaseProvider, trackerProvider);
  }

  /**
   * Argument order must match the view model constructor exactly, because the three dependency
   * parameters are passed through by position.
   */
  public static BtcAgencyAgreementQuestionViewModel newInstance(BtcAgencyAgreementQuestionModel.FlowHandler flowHandler,
      String supportPhoneNumber, BtcResources resources,
      MarkUserHasAgentNotOpenUseCase markUserHasAgentNotOpenUseCase,
      BtcAgencyAgreementQuestionTracker tracker) {
    return new BtcAgencyAgreementQuestionViewModel(flowHandler, supportPhoneNumber, resources, markUserHasAgentNotOpenUseCase, tracker);
  }
}
