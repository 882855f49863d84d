/*
 * Zero-argument callback that forwards a request to open the terms of use to the flow's UI
 * handler.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

internal class NavigateToTermsOfUseAction(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
) : () -> Unit {
    override fun invoke() {
        uiHandler.handleEvent(
            BtcfContract.Event.OnNavigateToTermsOfUse
        )
    }
}
