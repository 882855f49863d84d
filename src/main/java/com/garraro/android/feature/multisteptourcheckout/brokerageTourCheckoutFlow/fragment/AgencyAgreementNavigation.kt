package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

/**
 * One-arg lambda subclass for the `(hasAgencyAgreement: Boolean) -> Unit`
 * navigation argument of the agency-agreement-question destination in
 * [BrokerageTourCheckoutFlowNavHost].
 *
 * Captures [uiHandler] at construction time.
 */
internal class AgencyAgreementNavigation(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
) : (Boolean) -> Unit {

    /**
     * True and false go through the same event, so branching to the next screen is decided by the
     * handler, not here.
     */
    override fun invoke(hasAgencyAgreement: Boolean) {
        uiHandler.handleEvent(
            BtcfContract.Event.OnNavigateToNextScreenFromAgencyAgreementQuestionScreen(
                hasAgencyAgreement,
            ),
        )
    }
}
