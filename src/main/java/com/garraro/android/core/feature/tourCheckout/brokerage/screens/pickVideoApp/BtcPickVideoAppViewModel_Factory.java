/*
 * Creates pick-video-app view models from one value supplied at the call site, the flow handler,
 * plus five dependencies taken from providers. It does not implement the single-argument factory
 * interface because get needs that extra flow handler argument; the companion Impl class adapts it
 * to the view model's own Factory interface. create builds this object from providers, get
 * resolves them, and newInstance calls the view model constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppModel;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcFlowData;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;

import dagger.internal.Provider;

public final class BtcPickVideoAppViewModel_Factory {
  private final Provider<BtcFlowData> flowDataProvider;

  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcPickVideoAppTracker> trackerProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  public BtcPickVideoAppViewModel_Factory(Provider<BtcFlowData> flowDataProvider,
      Provider<BtcResources> resourcesProvider, Provider<BtcPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider) {
    this.flowDataProvider = flowDataProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
  }

  /**
   * Each call resolves all five providers afresh, so two view models built by one factory share a
   * dependency only if its provider hands back the same instance.
   */
  public BtcPickVideoAppViewModel get(TcPickVideoAppModel.FlowHandler flowHandler) {
    return newInstance(flowHandler, flowDataProvider.get(), resourcesProvider.get(), trackerProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get());
  }

  public static BtcPickVideoAppViewModel_Factory create(Provider<BtcFlowData> flowDataProvider,
      Provider<BtcResources> resourcesProvider, Provider<BtcPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider) {
    return new BtcPickVideoAppViewModel_Factory(flowDataProvider, resourcesProvider, trackerProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider);
  }

  /**
   * Takes concrete dependencies rather than providers, in the view model constructor's order, so a
   * view model can be built without going through get.
   */
  public static BtcPickVideoAppViewModel newInstance(TcPickVideoAppModel.FlowHandler flowHandler, BtcFlowData flowData,
      BtcResources resources, BtcPickVideoAppTracker tracker,
      IsValidEmailUseCase isValidEmailUseCase, IsValidPhoneUseCase isValidPhoneUseCase) {
    return new BtcPickVideoAppViewModel(flowHandler, flowData, resources, tracker, isValidEmailUseCase, isValidPhoneUseCase);
  }
}
