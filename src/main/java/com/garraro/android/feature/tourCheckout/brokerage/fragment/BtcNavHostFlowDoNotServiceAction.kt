/*
 * Click callback that asks the view contract to open the do-not-service screen.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

class BtcNavHostFlowDoNotServiceAction(private val viewContract: BtcContract.ViewContract) : Function0<Unit> {
    override fun invoke() {
        viewContract.onNavigateToDoNotServiceScreen()
    }
}
