/*
 * Produces the effect that ends the tour checkout flow, passing along the refreshLdp flag given at
 * construction.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal class FinishTourCheckoutFlowEffect(
    private val refreshLdp: Boolean
) : () -> Effect {

    override fun invoke() = Effect.FinishTourCheckoutFlow(
        refreshLdp = refreshLdp
    )
}
