/*
 * A no-argument callback that forwards a support phone number click to the view contract.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

public class SupportPhoneNumberClickAction(private val viewContract: BtcContract.ViewContract) :
    () -> Unit {
    override fun invoke() {
        viewContract.onSupportPhoneNumberClick()
    }
}
