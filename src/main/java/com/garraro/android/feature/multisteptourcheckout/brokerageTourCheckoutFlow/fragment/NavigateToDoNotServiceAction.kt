/*
 * Zero-argument callback that asks the flow's UI handler to navigate to the do-not-service screen.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

internal class NavigateToDoNotServiceAction(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
) : () -> Unit {

    override fun invoke() {
        uiHandler.handleEvent(
            BtcfContract.Event.OnNavigateToDoNotServiceScreen
        )
    }
}
