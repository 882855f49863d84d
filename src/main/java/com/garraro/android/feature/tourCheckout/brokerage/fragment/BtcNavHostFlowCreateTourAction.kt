/*
 * Click callback that asks the view contract to navigate to the create-tour screen.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

class BtcNavHostFlowCreateTourAction(private val viewContract: BtcContract.ViewContract) : Function0<Unit> {
    override fun invoke() {
        viewContract.onNavigateToCreateTourScreen()
    }
}
