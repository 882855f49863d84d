/*
 * Zero-argument callback that forwards a request to open the privacy policy to the flow's UI
 * handler.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

internal class NavigateToPrivacyPolicyAction(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
) : () -> Unit {
    override fun invoke() {
        uiHandler.handleEvent(
            BtcfContract.Event.OnNavigateToPrivacyPolicy
        )
    }
}
