/*
 * Creates PtcPickVideoAppViewModel instances that need one value known only at call time, the
 * PtcPickVideoAppFlowHandler, plus five dependencies drawn from stored providers. Because its get
 * takes an argument, it does not implement Dagger's Factory interface;
 * PtcPickVideoAppViewModel_Factory_Impl wraps it to expose the view model's own Factory type.
 * Callers obtain it through create, then call get once per view model with the handler for that
 * screen.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData;
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcResources;

import dagger.internal.Provider;

public final class PtcPickVideoAppViewModel_Factory {
  private final Provider<PtcResources> resourcesProvider;

  private final Provider<PtcPickVideoAppTracker> trackerProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<PtcFlowData> flowDataProvider;

  public PtcPickVideoAppViewModel_Factory(Provider<PtcResources> resourcesProvider,
      Provider<PtcPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<PtcFlowData> flowDataProvider) {
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
    this.flowDataProvider = flowDataProvider;
  }

  /**
   * The flow handler passes straight through, while resources, tracker, both validation use cases
   * and flow data are fetched from their providers on every call, in that order, so nothing is
   * held between calls in this class.
   */
  public PtcPickVideoAppViewModel get(PtcPickVideoAppFlowHandler flowHandler) {
    return newInstance(flowHandler, resourcesProvider.get(), trackerProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), flowDataProvider.get());
  }

  public static PtcPickVideoAppViewModel_Factory create(
      Provider<PtcResources> resourcesProvider, Provider<PtcPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<PtcFlowData> flowDataProvider) {
    return new PtcPickVideoAppViewModel_Factory(resourcesProvider, trackerProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, flowDataProvider);
  }

  /**
   * Argument order must match the view model constructor: flow handler first, then the five
   * provided values.
   */
  public static PtcPickVideoAppViewModel newInstance(PtcPickVideoAppFlowHandler flowHandler,
      PtcResources resources, PtcPickVideoAppTracker tracker, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase, PtcFlowData flowData) {
    return new PtcPickVideoAppViewModel(flowHandler, resources, tracker, isValidEmailUseCase, isValidPhoneUseCase, flowData);
  }
}
