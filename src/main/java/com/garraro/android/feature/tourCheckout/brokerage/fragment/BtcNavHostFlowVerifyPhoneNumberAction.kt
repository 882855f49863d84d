/*
 * Callback that forwards the Boolean it receives, as is, to the view contract's phone verification
 * navigation.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

class BtcNavHostFlowVerifyPhoneNumberAction(private val viewContract: BtcContract.ViewContract) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        viewContract.onNavigateToVerifyPhoneNumberScreen(p1)
    }
}
