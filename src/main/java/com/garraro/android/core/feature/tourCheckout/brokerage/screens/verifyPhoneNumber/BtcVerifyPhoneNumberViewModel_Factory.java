/*
 * Creates verify-phone-number view models from a caller-supplied flow handler plus four
 * dependencies drawn from providers: verification use case, resources, tracker and flow data. It
 * has no plain get because the flow handler is passed in at the call site; the matching Impl class
 * exposes this get as the view model's Factory.create.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber;

import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcFlowData;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;

import dagger.internal.Provider;

public final class BtcVerifyPhoneNumberViewModel_Factory {
  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcVerifyPhoneNumberTracker> trackerProvider;

  private final Provider<BtcFlowData> flowDataProvider;

  public BtcVerifyPhoneNumberViewModel_Factory(
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<BtcVerifyPhoneNumberTracker> trackerProvider,
      Provider<BtcFlowData> flowDataProvider) {
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.flowDataProvider = flowDataProvider;
  }

  /**
   * Every call resolves all four providers again, so whether two view models share a dependency
   * depends on what each provider returns.
   */
  public BtcVerifyPhoneNumberViewModel get(BtcVerifyPhoneNumberModel.FlowHandler flowHandler) {
    return newInstance(flowHandler, verificationUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get(), flowDataProvider.get());
  }

  public static BtcVerifyPhoneNumberViewModel_Factory create(
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<BtcVerifyPhoneNumberTracker> trackerProvider,
      Provider<BtcFlowData> flowDataProvider) {
    return new BtcVerifyPhoneNumberViewModel_Factory(verificationUseCaseProvider, resourcesProvider, trackerProvider, flowDataProvider);
  }

  /**
   * Builds a view model straight from concrete dependencies in constructor order, flow handler
   * first and flow data last, without touching any provider.
   */
  public static BtcVerifyPhoneNumberViewModel newInstance(BtcVerifyPhoneNumberModel.FlowHandler flowHandler,
      VerificationUseCase verificationUseCase, BtcResources resources,
      BtcVerifyPhoneNumberTracker tracker, BtcFlowData flowData) {
    return new BtcVerifyPhoneNumberViewModel(flowHandler, verificationUseCase, resources, tracker, flowData);
  }
}
