/*
 * Callback object given to the video-app picker. When an app is selected, it wraps that app in the
 * CTA event and hands it to the flow handler, which decides what happens next.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp.BtcfVideoAppDisplayModel

internal class BtcfPickVideoAppSelected(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>
): (BtcfVideoAppDisplayModel) -> Unit {
    override fun invoke(selectedVideoApp: BtcfVideoAppDisplayModel) {
        uiHandler.handleEvent(
            BtcfContract.Event.OnCtaClickPickVideoAppScreen(selectedVideoApp)
        )
    }
}
