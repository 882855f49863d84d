/*
 * Wraps uiHandler as a one-argument callback for the date-time screen's call to action. It puts
 * the chosen BtcfTourTimeDisplayModel into an OnCtaClickPickDateTimeScreen event, so the handler
 * gets the selected time.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime.BtcfTourTimeDisplayModel

internal class PickDateTimeCtaAction(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
): (BtcfTourTimeDisplayModel) -> Unit {
    override fun invoke(selectedTime: BtcfTourTimeDisplayModel) {
        uiHandler.handleEvent(BtcfContract.Event.OnCtaClickPickDateTimeScreen(selectedTime = selectedTime))
    }
}
