/*
 * Stateless singleton supplier returning the effect that opens the do-not-service screen on each
 * call.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NavigateToDoNotServiceScreenEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToDoNotServiceScreen

}
