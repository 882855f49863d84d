package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

/**
 * One-arg lambda subclass for the `(String) -> Unit` support phone number
 * click argument of the agency-agreement-question destination in
 * [BrokerageTourCheckoutFlowNavHost]. The string itself is ignored.
 *
 * Captures [uiHandler] at construction time.
 */
internal class SupportPhoneNumberClickHandler(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
) : (String) -> Unit {

    /**
     * The clicked string is dropped. Any value, including an empty one, sends the same event with
     * no payload.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") uri: String) {
        uiHandler.handleEvent(
            BtcfContract.Event.OnSupportPhoneNumberClick,
        )
    }
}
