/*
 * A no-argument callback that asks the view contract to finish the tour checkout flow.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

public class FinishTourCheckoutFlowAction(private val viewContract: BtcContract.ViewContract) :
    () -> Unit {
    override fun invoke() {
        viewContract.onFinishTourCheckoutFlow()
    }
}
