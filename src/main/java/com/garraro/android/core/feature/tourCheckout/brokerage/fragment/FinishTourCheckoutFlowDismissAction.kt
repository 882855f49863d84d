/*
 * Dismiss callback that finishes the tour checkout flow through the view contract, exactly as the
 * finish action does.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

public class FinishTourCheckoutFlowDismissAction(
    private val viewContract: BtcContract.ViewContract
) : () -> Unit {
    override fun invoke() {
        viewContract.onFinishTourCheckoutFlow()
    }
}
