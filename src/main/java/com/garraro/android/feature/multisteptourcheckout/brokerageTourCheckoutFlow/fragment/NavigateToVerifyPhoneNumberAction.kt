/*
 * Callback that asks the flow's UI handler to open the verify-phone-number screen, passing along
 * whether the tooltip was displayed.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

internal class NavigateToVerifyPhoneNumberAction(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>
) : (Boolean) -> Unit {
    override fun invoke(toolTipDisplayed: Boolean) {
        uiHandler.handleEvent(BtcfContract.Event.OnNavigateToVerifyPhoneNumberScreen(
            toolTipDisplayed
        ))
    }
}
