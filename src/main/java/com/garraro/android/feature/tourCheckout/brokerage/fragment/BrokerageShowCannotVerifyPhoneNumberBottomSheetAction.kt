/*
 * A zero-argument callback that asks the view contract to show the cannot-verify-phone-number
 * bottom sheet.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

class BrokerageShowCannotVerifyPhoneNumberBottomSheetAction(
    private val viewContract: BtcContract.ViewContract
) : () -> Unit {
    override fun invoke() = viewContract.onShowCannotVerifyPhoneNumberBottomSheet()
}
