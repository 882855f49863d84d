/*
 * Drives the confirmation screen shown after a partner tour request. It builds one Loaded state
 * from the flow data and the current home, then answers each UI callback. Most callbacks log the
 * matching click through PtcConfirmationTracker and pass navigation to the assisted FlowHandler.
 * Only the info-dialog callbacks change the state after it is created, and the AFBA and
 * legal-disclosure links open without tracking. Instances come from the assisted Factory, which
 * supplies the home and flow handler, while injection supplies the rest.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.tourCheckout.CanShowPurchaseFlowCtaUseCase
import com.garraro.android.core.feature.tourCheckout.base.arch.NoneEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData
import com.garraro.android.core.model.homes.IHome
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PtcConfirmationViewModel @AssistedInject constructor(
    @Assisted val flowHandler: PtcConfirmationModel.FlowHandler,
    @Assisted val currentHome: IHome?,
    private val flowData: PtcFlowData,
    private val confirmationTracker: PtcConfirmationTracker,
    private val canShowPurchaseFlowCtaUseCase: CanShowPurchaseFlowCtaUseCase,
    loginManager: LoginManager
) : TcViewModel<PtcConfirmationModel.State.Loaded, NoneEffect>(),
    PtcConfirmationModel.UiHandler {

    /**
     * Runs during construction, so the buyside agent is marked pending as soon as the view model
     * exists, before the user does anything.
     */
    init {
        loginManager.setCurrentLoginBuysideAgentAsPending()
    }

    override fun createInitialState() =
        PtcConfirmationModel.State.Loaded(
            selectedDate = flowData.partnerTourData.formattedTourDay?.takeIf { it.isNotBlank() },
            phoneNumber = MORTGAGE_CALL_CENTER_NUMBER,
            showMortgageAgentInfo = canShowMortgageInfo(),
            showInfoDialog = false
        )

    override fun onLearnMoreClick() {
        confirmationTracker.trackLearnMoreLinkClick()
        flowHandler.navigateToLearnMoreAboutPartnerAgents()
    }

    override fun onCloseButtonClick() {
        confirmationTracker.trackCloseButtonClick()
        flowHandler.navigateToNextScreen()
    }

    override fun onPhoneNumberClick() {
        confirmationTracker.trackRocketCallCenterPhoneNumberClick()
        flowHandler.openCallDialer(phoneNumber = MORTGAGE_CALL_CENTER_NUMBER)
    }

    override fun onGetPreQualifiedClick() {
        confirmationTracker.trackGetPreQualifiedCtaClick()
        flowHandler.openGetPreQualifiedFlow()
    }

    override fun onInfoIconClick() {
        // Changing the flag with copy keeps every other field of the Loaded state unchanged;
        // onDialogDismiss clears it the same way.
        emitState { copy(showInfoDialog = true) }
    }

    override fun onDialogDismiss() {
        emitState { copy(showInfoDialog = false) }
    }

    override fun onAfbaLinkClicked() {
        flowHandler.openUrlInExternalBrowser(url = AFBA_URL)
    }

    override fun onRocketMortgageLinkClicked() {
        confirmationTracker.trackRocketMortgageLinkClick()
        flowHandler.openUrlInExternalBrowser(url = ROCKET_MORTGAGE_URL)
    }

    override fun onNmlsConsumerAccessLinkClicked() {
        confirmationTracker.trackNmlsLinkClick()
        flowHandler.openUrlInExternalBrowser(url = NMLS_URL)
    }

    override fun onRocketLegalDisclosuresLinkClicked() {
        flowHandler.openUrlInExternalBrowser(url = ROCKET_LEGAL_DISCLOSURES_URL)
    }

    /**
     * Both checks must pass. With no current home the purchase-flow check falls back to false, so
     * a flow that allows the CTA with a null home still hides the mortgage info. The result is
     * computed only when the initial state is built.
     */
    private fun canShowMortgageInfo(): Boolean {
        val rocketCta = flowData.shouldShowRocketMortgageAnalysisCTA()
        val purchaseFlow = currentHome?.let { home -> canShowPurchaseFlowCtaUseCase(home) } ?: false
        return rocketCta && purchaseFlow
    }

    @AssistedFactory
    interface Factory {
        fun create(
            currentHome: IHome?,
            flowHandler: PtcConfirmationModel.FlowHandler
        ): PtcConfirmationViewModel
    }

    companion object {
        const val MORTGAGE_CALL_CENTER_NUMBER = "800-555-0100"
        private const val AFBA_URL = "https://www.homes-app.example/afba"
        private const val ROCKET_MORTGAGE_URL = "https://www.rocketmortgage.com/"
        private const val NMLS_URL = "https://www.nmlsconsumeraccess.org/"
        private const val ROCKET_LEGAL_DISCLOSURES_URL = "https://www.rocketmortgage.com/legal/disclosures-licenses"
    }
}
