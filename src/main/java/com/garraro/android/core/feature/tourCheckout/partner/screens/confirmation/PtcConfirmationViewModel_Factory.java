/*
 * Assembles a PtcConfirmationViewModel from two values the caller supplies, a flow handler and the
 * current home, plus four dependencies held as providers. It does not implement Dagger's Factory
 * interface because get() needs those runtime arguments. PtcConfirmationViewModel_Factory_Impl
 * wraps it and forwards them. Each get() resolves all four providers afresh and hands everything
 * to newInstance, which calls the view model constructor in one fixed order.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.tourCheckout.CanShowPurchaseFlowCtaUseCase;
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Provider;

public final class PtcConfirmationViewModel_Factory {
  private final Provider<PtcFlowData> flowDataProvider;

  private final Provider<PtcConfirmationTracker> confirmationTrackerProvider;

  private final Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PtcConfirmationViewModel_Factory(Provider<PtcFlowData> flowDataProvider,
      Provider<PtcConfirmationTracker> confirmationTrackerProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.flowDataProvider = flowDataProvider;
    this.confirmationTrackerProvider = confirmationTrackerProvider;
    this.canShowPurchaseFlowCtaUseCaseProvider = canShowPurchaseFlowCtaUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * flowHandler and currentHome come from the caller, not the graph. The four providers are
   * resolved left to right in the order the constructor expects them.
   */
  public PtcConfirmationViewModel get(PtcConfirmationModel.FlowHandler flowHandler, IHome currentHome) {
    return newInstance(flowHandler, currentHome, flowDataProvider.get(), confirmationTrackerProvider.get(), canShowPurchaseFlowCtaUseCaseProvider.get(), loginManagerProvider.get());
  }

  /**
   * Only stores the providers. None of them is resolved here, so a missing binding shows up on the
   * first get() rather than at creation.
   */
  public static PtcConfirmationViewModel_Factory create(Provider<PtcFlowData> flowDataProvider,
      Provider<PtcConfirmationTracker> confirmationTrackerProvider,
      Provider<CanShowPurchaseFlowCtaUseCase> canShowPurchaseFlowCtaUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PtcConfirmationViewModel_Factory(flowDataProvider, confirmationTrackerProvider, canShowPurchaseFlowCtaUseCaseProvider, loginManagerProvider);
  }

  /**
   * The parameter order must match the PtcConfirmationViewModel constructor exactly: flowHandler,
   * currentHome, flowData, confirmationTracker, canShowPurchaseFlowCtaUseCase, loginManager.
   */
  public static PtcConfirmationViewModel newInstance(PtcConfirmationModel.FlowHandler flowHandler, IHome currentHome,
      PtcFlowData flowData, PtcConfirmationTracker confirmationTracker,
      CanShowPurchaseFlowCtaUseCase canShowPurchaseFlowCtaUseCase, LoginManager loginManager) {
    return new PtcConfirmationViewModel(flowHandler, currentHome, flowData, confirmationTracker, canShowPurchaseFlowCtaUseCase, loginManager);
  }
}
