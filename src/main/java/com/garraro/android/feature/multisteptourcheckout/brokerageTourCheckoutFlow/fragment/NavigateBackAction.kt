/*
 * Wraps uiHandler as a no-argument callback that sends OnNavigateBack when invoked and serves as a
 * screen's back action.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

internal class NavigateBackAction(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
): () -> Unit {
    override fun invoke() {
        uiHandler.handleEvent(BtcfContract.Event.OnNavigateBack)
    }
}
