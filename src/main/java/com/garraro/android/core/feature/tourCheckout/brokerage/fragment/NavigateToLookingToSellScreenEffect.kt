/*
 * Stateless singleton supplier returning the effect that opens the looking-to-sell screen on each
 * call.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NavigateToLookingToSellScreenEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToLookingToSellScreen

}
