/*
 * Suspending helper that tells the flow handler the video-app step is active.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

internal suspend fun btcfPickVideoAppEffect(uiHandler: BtcfUiHandler<BtcfContract.Event>){
    uiHandler.handleEvent(BtcfContract.Event.OnPickVideoAppScreenActive)
}
