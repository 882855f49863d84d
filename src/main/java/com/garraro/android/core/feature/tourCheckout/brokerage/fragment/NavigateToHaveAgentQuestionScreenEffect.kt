/*
 * Stateless singleton supplier returning the effect that opens the have-agent question screen on
 * each call.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NavigateToHaveAgentQuestionScreenEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToHaveAgentQuestionScreen

}
