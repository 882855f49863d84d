/*
 * A reusable click callback that, when invoked, asks the flow to show the
 * cannot-verify-phone-number bottom sheet.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

internal class ShowCannotVerifyPhoneNumberBottomSheetClick(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>
): () -> Unit {
    override fun invoke() {
        uiHandler.handleEvent(
            BtcfContract.Event.OnShowCannotVerifyPhoneNumberBottomSheet
        )
    }
}
