package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

/**
 * Launched effect body of the agency-agreement-question destination in
 * [BrokerageTourCheckoutFlowNavHost]: reports that the screen is active.
 */
internal suspend fun agencyAgreementActiveEffect(
    uiHandler: BtcfUiHandler<BtcfContract.Event>,
) {
    // Sends a fixed event with no payload on every call.
    uiHandler.handleEvent(
        BtcfContract.Event.OnAgencyAgreementQuestionScreenActive,
    )
}
