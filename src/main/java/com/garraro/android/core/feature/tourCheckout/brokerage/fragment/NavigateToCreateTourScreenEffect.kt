/*
 * Stateless singleton supplier returning the effect that opens the create-tour screen on each
 * call.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NavigateToCreateTourScreenEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToCreateTourScreen

}
