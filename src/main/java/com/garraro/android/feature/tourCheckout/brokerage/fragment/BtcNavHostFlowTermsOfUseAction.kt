/*
 * Click callback that asks the view contract to navigate to the terms of use.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

class BtcNavHostFlowTermsOfUseAction(private val viewContract: BtcContract.ViewContract) : Function0<Unit> {
    override fun invoke() {
        viewContract.onNavigateToTermsOfUse()
    }
}
