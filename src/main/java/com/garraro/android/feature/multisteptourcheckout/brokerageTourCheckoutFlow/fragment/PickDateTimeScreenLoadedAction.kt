/*
 * Wraps uiHandler as a no-argument callback that sends OnPickDateTimeScreenLoaded; the date-time
 * screen chooses when to call it.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

internal class PickDateTimeScreenLoadedAction(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
): () -> Unit {
    override fun invoke() {
        uiHandler.handleEvent(BtcfContract.Event.OnPickDateTimeScreenLoaded)
    }
}
