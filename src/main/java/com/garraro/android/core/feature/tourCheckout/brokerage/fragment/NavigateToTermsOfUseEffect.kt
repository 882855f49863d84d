/*
 * Stateless singleton supplier returning the effect that opens the terms of use on each call.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NavigateToTermsOfUseEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToTermsOfUse

}
